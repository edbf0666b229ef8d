package com.Calteno.JackLi.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.bean.CreateStoryBean;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.tools.BitmapUtil;
import com.Calteno.JackLi.tools.GlideImageEngine;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.ui.adapter.CreatePhotoAdapter;
import com.Calteno.JackLi.weight.WaveView;
import com.Calteno.JackLi.weight.record.adapter.RecordAdapter;
import com.Calteno.JackLi.weight.record.bean.RecordBean;
import com.Calteno.JackLi.weight.record.interfaces.MediaPlayerListener;
import com.Calteno.JackLi.weight.record.interfaces.RecordPermissionListener;
import com.Calteno.JackLi.weight.record.utils.MediaManager;
import com.Calteno.JackLi.weight.record.utils.RecorderManager;
import com.Calteno.JackLi.weight.record.utils.SharedPreferencesUtil;
import com.Calteno.JackLi.weight.record.widget.LongPressRecordView;
import com.blankj.utilcode.util.ToastUtils;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iceteck.silicompressorr.SiliCompressor;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateStoryActivity extends BaseActivity {



    @BindView(R.id.add_story)
    ImageView addStory;
    @BindView(R.id.create_files)
    RecyclerView createFiles;
    @BindView(R.id.video_create)
    ImageView videoCreate;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.video_layout_1)
    RelativeLayout videoLayout1;
    @BindView(R.id.create_story_add_video)
    LinearLayout createStoryAddVideo;
    @BindView(R.id.text_audio)
    TextView textAudio;
    @BindView(R.id.createstory_iv_left)
    ImageView createstoryIvLeft;
    @BindView(R.id.createstory_iv_right)
    ImageView createstoryIvRight;
    @BindView(R.id.video_layout)
    RelativeLayout videoLayout;
    @BindView(R.id.audio_layout)
    LinearLayout audioLayout;
    @BindView(R.id.btn_record)
    LongPressRecordView btnRecord;
    @BindView(R.id.waveView)
    WaveView waveView;
    @BindView(R.id.create_audio)
    RecyclerView createAudio;
    @BindView(R.id.create_story_edit)
    EditText createStoryEdit;
    @BindView(R.id.text_number)
    TextView textNumber;


    private List<CreateStoryBean> list = new ArrayList<>();
    private CreatePhotoAdapter adapter;
    private List<LocalMedia> selectList = new ArrayList<>();//图片 视频路径
    private List<String> uploadFiles = new ArrayList<>();//上传的图片数组地址
    static int uploadedCount;
    private List<LocalMedia> videoList = new ArrayList<>();//视频 图片 录音地址
    private String uploadPath;//上传的视频地址
    private int type;
    private String path;
    private boolean flag;
    private boolean isShow;
    private String corverFilename = StringCipher.decrypt("");
    private boolean isFirst;

    private RecorderManager recorderManager;
    private RecordAdapter recordAdapter;
    private List<RecordBean> beans = new ArrayList<>();
    private boolean isTouch;
    private Vibrator vibrator;
    private boolean hasRecordRight;
    private boolean isFirstStart = false;
    private SVProgressHUD progressHud;
    private MediaManager mediaManager;
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 3:
                    Log.e(StringCipher.decrypt(""),StringCipher.decrypt("")+msg.obj);
                    recorderManager.setTime(msg.obj.toString()+StringCipher.decrypt(""));
                    textAudio.setVisibility(View.VISIBLE);
                    textAudio.setText(msg.obj.toString()+StringCipher.decrypt(""));
                    if(!isFirstStart){
                        isFirstStart = true;
                        Log.e(StringCipher.decrypt(""),StringCipher.decrypt(""));
                        waveView.setVisibility(View.VISIBLE);
                        waveView.setmWaveColor(getResources().getColor(R.color.wave_color));
                        waveView.setmWaveNum(2);
                        waveView.setmRadiusMin(100);
                        waveView.setmRadiusMax(240);
                        waveView.startWave();
                    }
                    if(Integer.parseInt(msg.obj.toString()) == 60){
                        textAudio.setText(StringCipher.decrypt(""));
                        waveView.stopWave();
                        isFirstStart = false ;
                        textAudio.setVisibility(View.GONE);
                        waveView.setVisibility(View.GONE);
                        if (hasRecordRight) {
                            stopRecording();
                        }
                    }
                    break;
                case 4 :
                    String videoPath = (String) msg.obj;
                    Log.e(StringCipher.decrypt(""),StringCipher.decrypt("")+videoPath);
                    if(!TextUtils.isEmpty(videoPath)){
                        submitVideo(videoPath,2,uploadPath);
                    }

                    break;
            }
        }
    };
    private int time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_story;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this);
        if (null != getIntent()) {
            type = getIntent().getIntExtra(StringCipher.decrypt(""), -1);
            if (type != -1) {
                createstoryIvLeft.setOnClickListener(this::onBackClick);
                createstoryIvRight.setOnClickListener(this::onRightClick);
                switch (type) {
                    case 1:
                        addStory.setImageResource(R.mipmap.send_ic_audio);
                        createFiles.setVisibility(View.GONE);
                        videoLayout.setVisibility(View.GONE);
                        audioLayout.setVisibility(View.VISIBLE);
                        addStory.setVisibility(View.GONE);
                        initAudioView();
                        break;
                    case 2:
                        addStory.setImageResource(R.mipmap.send_ic_video);
                        addStory.setVisibility(View.VISIBLE);
                        createFiles.setVisibility(View.GONE);
                        videoLayout.setVisibility(View.VISIBLE);
                        audioLayout.setVisibility(View.GONE);
                        videoLayout1.setVisibility(View.GONE);
                        createStoryAddVideo.setVisibility(View.GONE);
                        break;
                    case 3:
                        addStory.setImageResource(R.mipmap.send_ic_photo);
                        addStory.setVisibility(View.VISIBLE);
                        videoLayout.setVisibility(View.GONE);
                        audioLayout.setVisibility(View.GONE);
                        if(!isShow){
                            CreateStoryBean bean = new CreateStoryBean(null, false);
                            list.add(list.size(),bean);
                            isShow = true;
                        }
                        initPhotoGrid(list);
                        break;
                }

            }
            initTextLimit();
        }

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRightClick(View view) {

        submitByType(type);


    }

    private void initTextLimit() {
        createStoryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable et) {
                String str = et.toString();
                if (str.length() > 500) {
                    et.delete(500, et.length());//删除多余输入的字（不会显示出来）
                }
                int len = 500 - et.length();
                textNumber.setText(len + StringCipher.decrypt(""));
            }
        });
    }

    private void submitByType(int type) {
        if (type == 3) {
            if (selectList.size() == 0) {
                ToastUtils.showShort(getResources().getString(R.string.tip_update));
            } else {
                showLoading(false);
                uploadImages(selectList,1);
            }
        }
        if (type == 2) {
            if (videoList.size() == 0) {
                ToastUtils.showShort(getResources().getString(R.string.tip_update));
            } else {
                showLoading(false);
                if(!TextUtils.isEmpty(path))
                uploadVideoFile(path,1);
            }
        }
        if (type == 1) {
            if (beans.size() == 0) {
                ToastUtils.showShort(getResources().getString(R.string.tip_update));
            } else {
                showLoading(false);
                uploadAudio(beans,2);
            }
        }
    }

    private void initPhotoGrid(final List<CreateStoryBean> list) {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        createFiles.setLayoutManager(manager);
        adapter = new CreatePhotoAdapter(list);
        createFiles.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (list.get(position).isHideAdd) {
                    PictureSelector.create(CreateStoryActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .loadImageEngine(GlideImageEngine.getInstance())
                            .isNotPreviewDownload(true)//外部预览图片是否显示下载
                            .openExternalPreview(position, selectList);
                } else {
                    int maxSelectNum = 10 - list.size();
                    PictureSelector.create(CreateStoryActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .loadImageEngine(GlideImageEngine.getInstance())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .setLanguage(2)
                            .previewEggs(true)
                            .isMultipleSkipCrop(true)
                            .withAspectRatio(3, 4)
                            .enableCrop(true)
                            .minimumCompressSize(100)
                            .isGif(true)
                            .previewImage(true)
                            .compress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }
        });
        adapter.setDeleteListener(new CreatePhotoAdapter.OnDeleteListener() {
            @Override
            public void onDelete(CreateStoryBean item) {
                list.remove(item);
                if (list.get(list.size() - 1).isHideAdd) {
                    if (list.size() == 8) {
                        isShow = false;
                        if (!isShow) {
                            CreateStoryBean bean = new CreateStoryBean(null, false);
                            list.add(list.size(), bean);

                            isShow = true;
                        }

                    }
                    flag = true;
                }
                adapter.notifyDataSetChanged();
                selectList.clear();
                for (CreateStoryBean model : list) {
                    if (model.isHideAdd)
                        selectList.add(model.localMedia);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909: {//视频
                    onVideoSelected(data);

                    addStory.setVisibility(View.GONE);
                    break;
                }
                case PictureConfig.CHOOSE_REQUEST:
                    createFiles.setVisibility(View.VISIBLE);
                    onImageSelected(data);

                    addStory.setVisibility(View.GONE);
                    break;

            }
        }
    }

    private void onVideoSelected(Intent data) {
        videoLayout1.setVisibility(View.VISIBLE);
        createStoryAddVideo.setVisibility(View.GONE);
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        videoList.addAll(list);
        Bitmap cover = BitmapUtil.getFirstFrame(videoList.get(0).getPath());
        // 保存图片
        path = Environment.getExternalStorageDirectory() + corverFilename;
        BitmapUtil.saveBitmap(cover, path);
        ImageLoader2.loadDrawableImage(this,new BitmapDrawable(cover), 20,videoCreate, R.mipmap.o_h);
    }

    private void onImageSelected(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        for (LocalMedia media : selectList) {
            CreateStoryBean item = new CreateStoryBean(media, true);
            list.add(item);
        }

        if (list.size() == 10) {
            for (int i = 0; i < list.size(); i++) {
                CreateStoryBean circleModel = list.get(i);
                if (circleModel.isHideAdd == false) {
                    list.remove(i);
                }

            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                CreateStoryBean circleModel = list.get(i);
                if (circleModel.isHideAdd == false) {
                    list.remove(i);
                    list.add(list.size(), circleModel);
                }

            }
        }
        if(isFirst){
            adapter.notifyDataSetChanged();
        }else{
            initPhotoGrid(list);
            isFirst = true;
        }



        this.selectList.clear();
        for (CreateStoryBean model : list) {
            if (model.isHideAdd)
                this.selectList.add(model.localMedia);
        }
    }

    //获取图片的MimeType
    public String getImageMimeType(File outImage) {
        String path = outImage.getPath();
        //注意要加上这个opts.inJustDecodeBounds参数，这样在获取图片长宽类型的时候就不会获取整张图片的数据，就提高了执行效率，尤其是在加载大分辨图片的时候
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        String mimeType = opts.outMimeType;
        Log.e(StringCipher.decrypt(""),StringCipher.decrypt("")+mimeType);
        return mimeType;
    }

    /**
     * 上传多张图片
     */
    public void uploadImages(final List<LocalMedia> list, int type) {
        uploadedCount = 0;
        uploadFiles.clear();
        for (int i = 0; i < list.size(); i++) {
            final LocalMedia media = list.get(i);
            {
                boolean flag = !media.isCompressed() || TextUtils.equals(getImageMimeType(new File(media.getPath())), StringCipher.decrypt(""));
                final File file;
                if (flag) {
                    file = new File(media.getPath());
                    Log.e(StringCipher.decrypt(""),StringCipher.decrypt(""));
                }else {
                    file = new File(media.getCompressPath());
                    Log.e(StringCipher.decrypt(""),StringCipher.decrypt(""));
                }

                RequestBody uploadFile = RequestBody.create(MediaType.parse(StringCipher.decrypt("")), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData(StringCipher.decrypt(""), file.getName(), uploadFile);
                ApiClient.getService().uploadFile(AccountPrefs.getAccountId(), type, body)
                        .compose(IoMainTransformer.ioMain())
                        .as(bindLifecycle())
                        .subscribe(new ErrorObserver() {
                            @Override
                            public void onNext(Object o) {
                                Response.Result result = (Response.Result) o;
                                handleResult(result);
                            }

                            private String urls;

                            public void handleResult(Response.Result result) {
                                if (result.getCode().equals(StringCipher.decrypt(""))) {
                                    String data = result.getData();
                                    uploadFiles.add(data);
                                    if (uploadedCount == list.size() - 1) {
                                        StringBuilder sb = new StringBuilder();
                                        for (int z = 0; z < uploadFiles.size(); z++) {
                                            if (sb.length() > 0) {
                                                sb.append(StringCipher.decrypt(""));
                                            }
                                            sb.append(uploadFiles.get(z));
                                            urls = sb.toString();
                                        }
                                        // 发帖
                                        publishStory(3, createStoryEdit.getText().toString(), urls, "", 0);
                                    }
                                    uploadedCount++;
                                } else {
                                    onFail(Integer.parseInt(result.getCode()));
                                    dismissLoading();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissLoading();
                            }
                        });
            }
        }
    }


    /**
     * 上传视频封面图，成功后在后台压缩视频
     */
    public void uploadVideoFile(final String path, int type) {
        File file = new File(path);

        RequestBody uploadFile = RequestBody.create(MediaType.parse(StringCipher.decrypt("")), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(StringCipher.decrypt(""), file.getName(), uploadFile);
        ApiClient.getService().uploadFile(AccountPrefs.getAccountId(), type, body)
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        Response.Result result = (Response.Result) o;
                        handleResult(result);

                    }

                    public void handleResult(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                             uploadPath = result.getData();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String filePath = SiliCompressor.with(CreateStoryActivity.this).compressVideo(videoList.get(0).getPath(), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath());
                                        //压缩完毕后重新赋值
                                        compressedPath = filePath;
                                    } catch (URISyntaxException e) {
                                        e.printStackTrace();
                                        compressedPath = videoList.get(0).getPath();
                                    }

                                    handler.post(sendTask);
                                    Log.e(StringCipher.decrypt(""),videoList.get(0).getPath());
                                    Log.e(StringCipher.decrypt(""),compressedPath);
                                }
                            }).start();

                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });

    }


    /**
     * 上传视频 生成帖子
     */
    public void submitVideo(String path, int type, String coverUrl) {
        handler.removeCallbacks(sendTask);
        File file = new File(path);
        RequestBody uploadFile = RequestBody.create(MediaType.parse(StringCipher.decrypt("")), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(StringCipher.decrypt(""), file.getName(), uploadFile);
        ApiClient.getService().uploadVideo(AccountPrefs.getAccountId(), type, body, (int) videoList.get(0).getDuration())
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        Response.Result result = (Response.Result) o;
                        handleResult(result);
                    }

                    public void handleResult(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            String path = result.getData();
                            // 发帖
                            publishStory(2, createStoryEdit.getText().toString(), path, coverUrl, (int) videoList.get(0).getDuration());
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                            dismissLoading();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });

    }


    /**
     * 上传录音
     */


    public void uploadAudio(List<RecordBean> beans, int type) {
        RecordBean recordBean = beans.get(0);
        File file = new File(recordBean.path);
        RequestBody uploadFile = RequestBody.create(MediaType.parse(StringCipher.decrypt("")), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(StringCipher.decrypt(""), file.getName(), uploadFile);
        String time = recordBean.time;
        String sub = time.substring(0, time.indexOf(StringCipher.decrypt("")));

        ApiClient.getService().uploadFile(AccountPrefs.getAccountId(), type, body)
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        Response.Result result = (Response.Result) o;
                        handleResult(result);
                    }

                    public void handleResult(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            String path = result.getData();
                            // 发帖
                            publishStory(1, createStoryEdit.getText().toString(), path, "", Integer.parseInt(sub));

                            // 删除录音文件
                            File file = new File(recordBean.path);
                            if (file.exists()) {
                                Log.e(StringCipher.decrypt(""),StringCipher.decrypt("")+recordBean.path);
                                file.delete();
                            }
                            beans.remove(recordBean);
                            beans.clear();
                            recordAdapter.notifyDataSetChanged();
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });

    }


    public void publishStory(int type, String title, String content, String call, int second) {
        ApiClient.getService().publishStory(AccountPrefs.getAccountId(), type, com.blankj.utilcode.util.EncodeUtils.urlEncode(title), content, call, second)
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        Response.Result result = (Response.Result) o;
                        handleResult(result);
                    }

                    public void handleResult(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            Log.e(StringCipher.decrypt(""),title);
                            Log.e(StringCipher.decrypt(""),content);
                            Log.e(StringCipher.decrypt(""),call);
                            Log.e(StringCipher.decrypt(""),""+second);
                            dismissLoading();
                            ToastUtils.showShort(getResources().getString(R.string.tip_update_success));
                            finish();
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }

    @OnClick({R.id.video_layout_1, R.id.add_story, R.id.create_story_add_video, R.id.delete})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.video_layout_1:
                PictureSelector.create(CreateStoryActivity.this)
                        .externalPictureVideo(videoList.get(0).getPath());
                break;
            case R.id.delete:
                videoLayout1.setVisibility(View.GONE);
                addStory.setVisibility(View.VISIBLE);
                createStoryAddVideo.setVisibility(View.GONE);
                videoList.clear();
                break;
            case R.id.create_story_add_video:
                PictureSelector.create(CreateStoryActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .loadImageEngine(GlideImageEngine.getInstance())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .setLanguage(2)
                        .previewEggs(true)
                        .isMultipleSkipCrop(true)
                        .withAspectRatio(3, 4)
                        .enableCrop(true)
                        .minimumCompressSize(100)
                        .previewVideo(true)
                        .videoMaxSecond(15)
                        .recordVideoSecond(10)
                        .compress(true)
                        .forResult(909);
                break;
            case R.id.add_story:
                switch (type) {
                    case 2 :
                        PictureSelector.create(CreateStoryActivity.this)
                                .openGallery(PictureMimeType.ofVideo())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .loadImageEngine(GlideImageEngine.getInstance())
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .setLanguage(2)
                                .previewEggs(true)
                                .isMultipleSkipCrop(true)
                                .withAspectRatio(3, 4)
                                .enableCrop(true)
                                .minimumCompressSize(100)
                                .previewVideo(true)
                                .videoMaxSecond(15)
                                .recordVideoSecond(10)
                                .compress(true)
                                .forResult(909);
                        break;
                    case 3 :
                        int maxSelectNum = 10 - list.size();
                        PictureSelector.create(CreateStoryActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .loadImageEngine(GlideImageEngine.getInstance())
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .setLanguage(2)
                                .previewEggs(true)
                                .isMultipleSkipCrop(true)
                                .withAspectRatio(3, 4)
                                .enableCrop(true)
                                .minimumCompressSize(100)
                                .isGif(true)
                                .previewImage(true)
                                .compress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mediaManager != null) {
            mediaManager.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mediaManager != null) {
            mediaManager.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaManager != null) {
            releaseMedia();
        }
        handler.removeCallbacksAndMessages(null);
    }

    private void releaseMedia() {
        mediaManager.release();
        if (recorderManager != null) {
            recorderManager.stop();
            recorderManager = null;
        }

        handler.removeCallbacks(sendTask);
        handler.removeCallbacksAndMessages(null);

    }


    private void initAudioView() {
        vibrator = (Vibrator) getSystemService(StringCipher.decrypt(""));
        initRecordTouch();
        progressHud = new SVProgressHUD(this);
        createAudio.setLayoutManager(new LinearLayoutManager(this));
        createAudio.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mediaManager = new MediaManager(this, progressHud, handler);
        recordAdapter = new RecordAdapter(this, beans, new MediaPlayerListener() {
            /**
             * 点击播放的响应事件
             * @param model 播放的数据
             */


            @Override
            public void play(RecordBean model) {
                model.animIsFinished = false;
                mediaManager.playSound(model.path, mediaPlayer -> onPlayCompleted(model,mediaPlayer));

            }

            private void onPlayCompleted(RecordBean model, MediaPlayer mediaPlayer) {
                Log.e(StringCipher.decrypt(""),StringCipher.decrypt(""));
                stop(model);
                recordAdapter.stopAnim(model);
            }


            /**
             * 停止播放
             * @param model
             */
            @Override
            public void stop(RecordBean model) {
                model.animIsFinished = true;
                mediaManager.stop();
                recordAdapter.stopAnim(model);
            }

            /**
             * 删除录音文件
             * @param model
             */
            @Override
            public void cancel(RecordBean model) {
                File file = new File(model.path);
                if (file.exists()) {
                    Log.e(StringCipher.decrypt(""),StringCipher.decrypt("")+model.path);
                    file.delete();
                }
                beans.remove(model);
                beans.clear();
                recordAdapter.notifyDataSetChanged();
            }


        });


        createAudio.setAdapter(recordAdapter);

        loadRecordings();
        recordAdapter.notifyDataSetChanged();
    }

    private void initRecordTouch() {

        final GestureDetector detector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                new RxPermissions(CreateStoryActivity.this).request(StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""))
                        .as(bindLifecycle())
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                Log.e(StringCipher.decrypt(""),StringCipher.decrypt(""));
                                vibrator.vibrate(100);
                                startRecording();
                            } else {
                                // 权限被拒绝
                                finish();
                            }
                        });
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
        btnRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    textAudio.setVisibility(View.GONE);
                    waveView.stopWave();
                    waveView.setVisibility(View.GONE);
                    isFirstStart = false;
                    if (hasRecordRight) {
                        stopRecording();
                    }
                }
                detector.onTouchEvent(event);
                return false;
            }
        });
    }
    public void loadRecordings() {
        //读取录音
        Log.e(StringCipher.decrypt(""), RecorderManager.mPath);
        File[] files = new File(RecorderManager.mPath).listFiles();
        if (null != files) {
            for (final File f : files) {
                String time = SharedPreferencesUtil.getSetting(this, f.getAbsolutePath(), StringCipher.decrypt(""));
                RecordBean record = new RecordBean().setType(StringCipher.decrypt("")).setPath(f.getAbsolutePath()).setTime(time);
                beans.add(record);
            }
        }
    }

    private void stopRecording() {
        if (isTouch) {
            isTouch = false;
            btnRecord.setPressed(false);
            recorderManager.stop();
            handler.removeCallbacks(timerTask);
            checkRecordFile();
            time = 0;
            //存入录音时长
            SharedPreferencesUtil.setSetting(this, recorderManager.getAbsolutePath(), recorderManager.getTime());
            //添加到UI界面
            beans.clear();
            RecordBean record = new RecordBean().setPath(recorderManager.getAbsolutePath()).setTime(recorderManager.getTime()).setType(StringCipher.decrypt("")).setKey(recorderManager.getKey());
            beans.add(record);
            recordAdapter.notifyDataSetChanged();
            recorderManager.mRecorderFile.getName();

        }
    }


    private void checkRecordFile() {
        if (!recorderManager.mRecorderFile.exists()) {
            Log.e(StringCipher.decrypt(""),StringCipher.decrypt(""));
        } else {
            Log.e(StringCipher.decrypt(""),StringCipher.decrypt(""));
        }
    }

    private void startRecording() {
        isTouch = true;
        btnRecord.setPressed(true);

        recorderManager = RecorderManager.getInstance(StringCipher.decrypt(""), new RecordPermissionListener() {
            @Override
            public void hasRecordRight() {
                hasRecordRight = true;

                handler.post(timerTask);
            }

            @Override
            public void noRecordRight() {
                hasRecordRight = false;
                btnRecord.setPressed(false);
                ToastUtils.showShort(StringCipher.decrypt(""));
            }
        });
        try {
            recorderManager.start();
        } catch (IOException e) {
            e.printStackTrace();
            hasRecordRight = false;
        }

    }
//     录音计时
    private Runnable timerTask = new Runnable() {

        @Override
        public void run() {

            handler.sendMessage(Message.obtain(handler,3,time));
            time++;
            handler.removeCallbacks(timerTask);
            handler.postDelayed(timerTask, 1000);
        }
    };

    private String compressedPath;
    private Runnable sendTask = new Runnable() {

        @Override
        public void run() {

            Log.e(StringCipher.decrypt(""),StringCipher.decrypt(""));
            handler.sendMessage(Message.obtain(handler,4,compressedPath));

            handler.removeCallbacks(sendTask);
            handler.postDelayed(sendTask,1000);
        }
    };

    @Override
    public void onBackPressed() {
        if (type == 1 && beans.size()!=0) {

            //返回时如果录音文件还存在 则删除文件
            File file = new File(beans.get(0).path);
            if (file.exists()) {
                Log.e(StringCipher.decrypt(""),StringCipher.decrypt("")+beans.get(0).path);
                file.delete();
            }
            beans.remove(beans.get(0));
            beans.clear();
        }
        finish();
    }
}
