package com.Calteno.JackLi.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.net.ParseException;

import com.Calteno.JackLi.R;

import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class ErrorObserverTest {

    private final ErrorObserver<Object> observer = new ErrorObserver<Object>() {
        @Override
        public void onNext(Object o) {
        }
    };

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void theInterceptorsNullPointerShowsTheConnectionError() {
        observer.onError(new NullPointerException());
        assertEquals(text(R.string.error_conn), ToastText.latest());
    }

    @Test
    public void aTimeoutShowsTheTimeoutMessage() {
        observer.onError(new SocketTimeoutException());
        assertEquals(text(R.string.error_conn_over_time), ToastText.latest());
    }

    @Test
    public void anUnreadableAnswerShowsTheParseMessage() {
        observer.onError(new ParseException(""));
        assertEquals(text(R.string.error_parse), ToastText.latest());
    }

    @Test
    public void anyOtherFailureShowsTheUnknownError() {
        observer.onError(new IllegalStateException());
        assertEquals(text(R.string.error_unknow), ToastText.latest());
    }

    @Test
    public void anHttpErrorShowsNoToast() {
        observer.onError(new HttpException(retrofit2.Response.error(500, ResponseBody.create(null, ""))));
        assertEquals(null, ToastText.latest());
    }

    @Test
    public void theServersMessageIsShownForCodeOneAndForUnlistedCodes() {
        observer.onFail(1, "first");
        assertEquals("first", ToastText.latest());
        observer.onFail(9999, "second");
        assertEquals("second", ToastText.latest());
    }

    @Test
    public void aListedCodeShowsItsOwnTextInsteadOfTheServers() {
        observer.onFail(2001, "server text");
        assertNotEquals("server text", ToastText.latest());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void withoutAMessageOnlyListedCodesShowAToast() {
        observer.onFail(9999);
        assertEquals(null, ToastText.latest());
        observer.onFail(2010);
        ToastText.latest();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
