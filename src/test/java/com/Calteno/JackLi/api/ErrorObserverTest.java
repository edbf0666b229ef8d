/*
 * Checks which toast ErrorObserver shows for each kind of failure: onError maps the exception type
 * to a message, while onFail(code, text) and onFail(code) map server result codes. Each test reads
 * the latest toast through AppHost.toastText, which first runs the main looper.
 */
package com.Calteno.JackLi.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.net.ParseException;

import com.Calteno.JackLi.AppHost;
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

    /**
     * Only the error paths are exercised, so onNext does nothing.
     */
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
        // A bare NullPointerException is reported as a connection failure.
        observer.onError(new NullPointerException());
        assertEquals(text(R.string.error_conn), AppHost.toastText());
    }

    @Test
    public void aTimeoutShowsTheTimeoutMessage() {
        observer.onError(new SocketTimeoutException());
        assertEquals(text(R.string.error_conn_over_time), AppHost.toastText());
    }

    @Test
    public void anUnreadableAnswerShowsTheParseMessage() {
        observer.onError(new ParseException(""));
        assertEquals(text(R.string.error_parse), AppHost.toastText());
    }

    @Test
    public void anyOtherFailureShowsTheUnknownError() {
        observer.onError(new IllegalStateException());
        assertEquals(text(R.string.error_unknow), AppHost.toastText());
    }

    @Test
    public void anHttpErrorShowsTheUnknownError() {
        // An HTTP 500 gets no message of its own and falls to the unknown-error text.
        observer.onError(new HttpException(retrofit2.Response.error(500, ResponseBody.create(null, ""))));
        assertEquals(text(R.string.error_unknow), AppHost.toastText());
    }

    @Test
    public void theServersMessageIsShownForCodeOneAndForUnlistedCodes() {
        // Code 1 and an unlisted code both pass the server's text through unchanged.
        observer.onFail(1, "first");
        assertEquals("first", AppHost.toastText());
        observer.onFail(9999, "second");
        assertEquals("second", AppHost.toastText());
    }

    @Test
    public void aListedCodeShowsItsOwnTextInsteadOfTheServers() {
        observer.onFail(2001, "server text");
        // A listed code replaces the server text, and the count of one shows the server text did
        // not appear as a second toast.
        assertNotEquals("server text", AppHost.toastText());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void withoutAMessageOnlyListedCodesShowAToast() {
        // Without text an unlisted code has nothing to show, so no toast appears; listed code 2010
        // then adds exactly one.
        observer.onFail(9999);
        assertEquals(null, AppHost.toastText());
        observer.onFail(2010);
        AppHost.toastText();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
