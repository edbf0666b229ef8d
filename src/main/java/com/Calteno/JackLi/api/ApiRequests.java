package com.Calteno.JackLi.api;

import android.os.Environment;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.bean.VideoBean;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.protobuff.UserResponse;
import com.Calteno.JackLi.tools.JpushHelper;
import com.Calteno.JackLi.ui.activity.me.ActivateAccountActivity;
import com.Calteno.JackLi.weight.IMHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.iceteck.silicompressorr.SiliCompressor;
import com.luck.picture.lib.entity.LocalMedia;
import com.uber.autodispose.AutoDisposeConverter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiRequests {
    static int uploadedCount;
    static int tempCount;

    public static void login(String username, String pwd, AutoDisposeConverter<UserResponse.AccountResult> converter, ResultCallback call) {
        ApiClient.getService().login(username, pwd)
                .compose(IoMainTransformer.ioMain())
                .as(converter)
                .subscribe(new ErrorObserver<UserResponse.AccountResult>() {
                    @Override
                    public void onNext(UserResponse.AccountResult result) {
                        handleResult(result);
                    }

                    public void handleResult(UserResponse.AccountResult result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            loginIm(result.getData(), call);
                        } else {
                            int type = Integer.parseInt(result.getCode());
                            onFail(type, result.getMessage());
                            call.onFailure();
                            if (type == 2010) {
                                ActivityUtils.startActivity(ActivateAccountActivity.class);
                            }
                        }
                    }
                });
    }


    /**
     * 初始化各种服务
     */
    public static void initAccountServices(String accountNumber) {

        JpushHelper.setAliasAndTags(1);
        JpushHelper.setAliasAndTags(7);
        IMHelper.getInstance().setVipOfIm(AccountPrefs.isExtreme());

    }

    /**
     * 登录聊天服务器
     */
    public static void loginIm(User.AccountDto accountDto, ResultCallback call) {
        AccountPrefs.saveAccountInfo(accountDto);
        initAccountServices(accountDto.getAccountNumber());
        TorApplication.accountDto = accountDto;
        EMClient.getInstance().login(accountDto.getIMUser(), accountDto.getIMPassword(), new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                LogUtils.e(StringCipher.decrypt(""));
                call.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                if (code == 200) {
                    call.onSuccess();

                } else {
                    call.onFailure();
                }
                LogUtils.e(StringCipher.decrypt("") + error + "");
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    public static void uploadVideos(List<LocalMedia> medias, final int type
            , final BaseFragment fragment, final ResultCallback callback) {

        List<VideoBean> list = new ArrayList<>();
        for (int i = 0; i < medias.size(); i++) {
            list.add(new VideoBean(medias.get(i).getPath(), (int) medias.get(i).getDuration()));
        }
        Observable.fromIterable(list).subscribeOn(Schedulers.io())
                .map(new Function<VideoBean, VideoBean>() {

                    @Override
                    public VideoBean apply(VideoBean videoBean) throws Exception {

                        Log.e(StringCipher.decrypt(""), StringCipher.decrypt(""));
                        logFileSize(videoBean.url);
                        videoBean.url = SiliCompressor.with(TorApplication.getInstance()).compressVideo(videoBean.url,
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath());
                        Log.e(StringCipher.decrypt(""), StringCipher.decrypt(""));
                        logFileSize(videoBean.url);

                        return videoBean;
                    }
                }).map(new Function<VideoBean, VideoBean>() {
            @Override
            public VideoBean apply(VideoBean videoBean) throws Exception {
                File file = new File(videoBean.url);
                RequestBody requestBody = RequestBody.create(MediaType.parse(StringCipher.decrypt("")), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData(StringCipher.decrypt(""), file.getName(), requestBody);
                videoBean.setPart(body);

                return videoBean;
            }
        }).flatMap(new Function<VideoBean, ObservableSource<Response.Result>>() {
            @Override
            public ObservableSource<Response.Result> apply(VideoBean videoBean) throws Exception {
                return ApiClient.getService().uploadVideo(AccountPrefs.getAccountId(), type, videoBean.part, videoBean.duration);
            }
        }).compose(IoMainUnsubscribeTransformer.ioMainUnsubscribe())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        refreshUserInfo(fragment, callback);
                    }
                })
                .subscribe(new ErrorObserver<Response.Result>() {
                    @Override
                    public void onNext(Response.Result result) {
                        handleResult(result);

                    }

                    public void handleResult(Response.Result result) {

                        Log.e(StringCipher.decrypt(""), result.getMessage() + StringCipher.decrypt(""));


                    }
                });
    }

    private static void logFileSize(String filePath) {
        File file = new File(filePath);
        float fileKb = (file.length()) / 1024.0F;
        String k = fileKb >= 1024 ? fileKb / 1024 + StringCipher.decrypt("") : fileKb
                + StringCipher.decrypt("");
        String msg = String.format(Locale.US, StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                file.getName(), k);
        Log.e(StringCipher.decrypt(""), msg);
    }

    public static void uploadImages(final List<LocalMedia> medias
            , final int type, final BaseFragment fragment, final ResultCallback callback) {

        uploadedCount = 0;
        for (int i = 0; i < medias.size(); i++) {

            LocalMedia media = medias.get(i);

            if (media.isCompressed()) {
                File file = new File(media.getCompressPath());

                RequestBody requestBody = RequestBody.create(MediaType.parse(StringCipher.decrypt("")), file);

                MultipartBody.Part body = MultipartBody.Part.createFormData(StringCipher.decrypt(""), file.getName(), requestBody);

                ApiClient.getService().uploadPic(AccountPrefs.getAccountId(), type, body)
                        .compose(IoMainTransformer.ioMain())
                        .as(fragment.bindLifecycle())
                        .subscribe(new ErrorObserver<Response.Result>() {
                            @Override
                            public void onNext(Response.Result result) {
                                handleResult(result);
                            }

                            public void handleResult(Response.Result result) {
                                if (!result.getCode().equals(StringCipher.decrypt(""))) {
                                    onFail(Integer.parseInt(result.getCode()));
                                    callback.onFailure();
                                }
                                if (uploadedCount == medias.size() - 1) {//最后一个结束
                                    refreshUserInfo(fragment, callback);
                                }
                                uploadedCount++;
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                callback.onFailure();
                                if (uploadedCount == medias.size() - 1) {
                                    refreshUserInfo(fragment, callback);
                                }
                                uploadedCount++;
                            }
                        });
            } else {
                if (uploadedCount == medias.size() - 1) {
                    refreshUserInfo(fragment, callback);
                }
                uploadedCount++;
            }
        }
    }

    public static void uploadAvatar(String path, final BaseActivity activity, final ResultCallback callback) {
        activity.showLoading(false);
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse(StringCipher.decrypt("")), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(StringCipher.decrypt(""), file.getName(), requestBody);

        ApiClient.getService().uploadHeadPic(AccountPrefs.getAccountId(), body)
                .compose(IoMainTransformer.ioMain())
                .subscribe(new ErrorObserver<Response.Result>() {
                    @Override
                    public void onNext(Response.Result result) {
                        handleResult(result);
                    }

                    public void handleResult(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            refreshUser(activity, callback);
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                            activity.dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.dismissLoading();

                    }
                });
    }

    public static void uploadPhoto(String path, final BaseActivity activity, final ResultCallback callback) {
        activity.showLoading(false);
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse(StringCipher.decrypt("")), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(StringCipher.decrypt(""), file.getName(), requestBody);
        ApiClient.getService().validate(AccountPrefs.getAccountId(), body)
                .compose(IoMainTransformer.ioMain())
                .as(activity.bindLifecycle())
                .subscribe(new ErrorObserver<Response.Result>() {
                    @Override
                    public void onNext(Response.Result result) {
                        handleResult(result);
                    }

                    public void handleResult(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            refreshUser(activity, callback);
                        } else {
                            activity.dismissLoading();
                            onFail(Integer.parseInt(result.getCode()));
                        }


                    }
                });
    }

    /**
     * 上传完成后，刷新用户信息
     */
    public static void refreshUser(final BaseActivity baseActivity, final ResultCallback callback) {
        ApiClient.getService().initToken(TorApplication.accountDto.getToken())
                .compose(IoMainTransformer.ioMain())
                .as(baseActivity.bindLifecycle())
                .subscribe(new ErrorObserver<UserResponse.AccountResult>() {
                    @Override
                    public void onNext(UserResponse.AccountResult result) {
                        handleResult(result);
                    }

                    public void handleResult(UserResponse.AccountResult result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            AccountPrefs.saveAccountInfo(result.getData());
                            TorApplication.accountDto = result.getData();
                            callback.onSuccess();
                            baseActivity.dismissLoading();
                        } else {
                            callback.onFailure();
                            baseActivity.dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        baseActivity.dismissLoading();

                    }
                });
    }


    public static void refreshUserInfo(final BaseFragment baseFragment, final ResultCallback callback) {
        ApiClient.getService().initToken(TorApplication.accountDto.getToken())
                .compose(IoMainTransformer.ioMain())
                .as(baseFragment.bindLifecycle())
                .subscribe(new ErrorObserver<UserResponse.AccountResult>() {
                    @Override
                    public void onNext(UserResponse.AccountResult result) {
                        handleResult(result);
                    }

                    public void handleResult(UserResponse.AccountResult result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            AccountPrefs.saveAccountInfo(result.getData());
                            TorApplication.accountDto = result.getData();
                            callback.onSuccess();
                            baseFragment.dismissLoading();
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        baseFragment.dismissLoading();
                    }
                });
    }

    public interface ResultCallback {
        void onSuccess();

        void onFailure();
    }
}
