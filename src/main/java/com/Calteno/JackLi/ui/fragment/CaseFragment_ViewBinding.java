package com.Calteno.JackLi.ui.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;

public class CaseFragment_ViewBinding implements Unbinder {
    private CaseFragment target;

    public CaseFragment_ViewBinding(CaseFragment target, View source) {
        this.target = target;

        target.caseTitle = Utils.findRequiredViewAsType(source, R.id.case_title, StringCipher.decrypt(""), CommonTitle.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.case_top, StringCipher.decrypt(""), LinearLayout.class);
        target.hsv = Utils.findRequiredViewAsType(source, R.id.case_hsv, StringCipher.decrypt(""), HorizontalScrollView.class);
        target.line1 = Utils.findRequiredView(source, R.id.line1, StringCipher.decrypt(""));
        target.line2 = Utils.findRequiredView(source, R.id.line2, StringCipher.decrypt(""));
        target.line3 = Utils.findRequiredView(source, R.id.line3, StringCipher.decrypt(""));
        target.line4 = Utils.findRequiredView(source, R.id.line4, StringCipher.decrypt(""));
        target.line5 = Utils.findRequiredView(source, R.id.line5, StringCipher.decrypt(""));
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, StringCipher.decrypt(""), ViewPager.class);
    }

    @Override
    public void unbind() {
        CaseFragment target = this.target;
        if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
        this.target = null;

        target.caseTitle = null;
        target.topBar = null;
        target.hsv = null;
        target.line1 = null;
        target.line2 = null;
        target.line3 = null;
        target.line4 = null;
        target.line5 = null;
        target.viewPager = null;
    }
}
