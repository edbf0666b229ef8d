package com.Calteno.JackLi.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class StepView extends View {

    /** 步骤总数 */
    private int stepNum=1;

    /** 当前步骤 */
    private int currentStep=1;

    /** 线颜色 */
    private int lineDoneColor = Color.parseColor(StringCipher.decrypt(""));
    private int lineDefaultColor = Color.parseColor(StringCipher.decrypt(""));
    private int lineHeight = 5;
    private Paint linePaint;

    private int mBitmapWidth;
    private int mBitmapHeight;
    private Bitmap mBitmap;
    private Paint bitmapPaint;
    private int oneStepwidth;
    private int measuredHeight;

    public StepView(Context context) {
        super(context);
        init();
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        bitmapPaint = new Paint();
        mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ca);
        mBitmapWidth = mBitmap.getWidth();
        mBitmapHeight = mBitmap.getHeight();

        linePaint = new Paint();
        linePaint.setColor(lineDefaultColor);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //端点间距
        int measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        oneStepwidth = measuredWidth/stepNum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //画线条
        for(int i = 0; i < stepNum; i++){
            if(i < currentStep){ //绘制完成的颜色
                linePaint.setColor(lineDoneColor);
            }else{//未完成的颜色
                linePaint.setColor(lineDefaultColor);
            }
            canvas.drawRect(new RectF(i*oneStepwidth, measuredHeight-lineHeight,
                            i*oneStepwidth+oneStepwidth, measuredHeight),
                    linePaint);
        }
        //画图标
        canvas.drawBitmap(mBitmap,Math.min(currentStep, stepNum)*oneStepwidth-mBitmapWidth,0,bitmapPaint);
    }

    public int getStepNum() {
        return stepNum;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
        oneStepwidth = getMeasuredWidth()/stepNum;
        postInvalidate();
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        postInvalidate();
    }

    public int getCurrentStep() {
        return currentStep;
    }

}
