/*
 * Sends real API calls through HttpApiFactory.api() and RequestHelper.getObservable to the test
 * backend, and records what reaches a BaseObserver. The tests cover four paths: a plain result, a
 * failure envelope turned into an ApiException, the stored token sent with a call, and an expired
 * token renewed and retried. Each test reads backend() records to see the parameters and tokens
 * that were actually sent.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.net.bean.TokenBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.PrefsUtil;
import com.velvotra.ztyyjx.testing.BackendTestSupport;

import java.util.List;

import org.junit.Test;

import backend.Call;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/** Every job's request goes HttpApiFactory.api() -> RequestHelper.getObservable -> a BaseObserver. */
public class RequestHelperTest extends BackendTestSupport {

    /**
     * Keeps the last result or error so that a test can wait for either and then assert on it.
     */
    static class Recorder<T> extends BaseObserver<T> {
        T result;
        ApiException error;

        @Override
        protected void onResult(T t) {
            result = t;
        }

        @Override
        protected void onApiError(ApiException e) {
            error = e;
        }

        @Override
        protected void onDisposable(Disposable d) {
        }
    }

    private static <T> Recorder<T> request(Observable<ApiResponse<T>> call) {
        Recorder<T> r = new Recorder<>();
        // The second argument is a no-op that ignores the request it is given.
        RequestHelper.getObservable(call, request -> { }).subscribe(r);
        // The call completes asynchronously; this polls until one of the two callbacks has filled
        // its field.
        waitFor(() -> r.result != null || r.error != null);
        return r;
    }

    @Test
    public void resultReachesOnResult() {
        Recorder<TokenBean> r = request(HttpApiFactory.api().updateToken("CLIENT_NAME_PLACEHOLDER", "CLIENT_PASSWORD_PLACEHOLDER"));

        assertNull(r.error);
        // The first argument of updateToken goes to the backend as the appid parameter.
        assertEquals("CLIENT_NAME_PLACEHOLDER", backend().last("token/get").param("appid"));
        assertEquals(7200, r.result.expire_time);
    }

    @Test
    public void failureEnvelopeReachesOnApiErrorWithServerMessage() {
        Recorder<?> r = request(HttpApiFactory.api().login("13800000000", "e14fcd72fc01736928c70c08a0328de5"));

        assertNull(r.result);
        // The server's message text survives into ApiException.getMsg().
        assertEquals("账号或密码错误", r.error.getMsg());
    }

    @Test
    public void storedTokenIsSentAndIdentifiesTheLoggedInUser() {
        // logIn from BackendTestSupport signs the phone in and returns the backend's user record,
        // whose id the profile call must echo.
        Object userId = logIn("13800000001").get("id");

        LoginBean info = request(HttpApiFactory.api().getUserInfo()).result;

        assertEquals(userId, info.userId);
        assertEquals("13800000001", info.user.phone);
        // The token sent with the call equals the one saved under token_sp_key.
        assertEquals(PrefsUtil.getParam(GlobalApplication.getContext(), "token_sp_key", ""),
                backend().last("data/user/info").token());
    }

    @Test
    public void expiredTokenIsRenewedAndTheStoredTokenSentAsHeader() {
        // Puts a token the backend will reject as expired into storage.
        PrefsUtil.setParam(GlobalApplication.getContext(), "token_sp_key", "expired");

        assertEquals("0", request(HttpApiFactory.api().checkLogin()).result);

        String token = (String) PrefsUtil.getParam(GlobalApplication.getContext(), "token_sp_key", "");
        assertNotEquals("expired", token);
        // The same request is sent twice: first with the expired token, then with the renewed
        // token that was written back to storage.
        List<Call> calls = backend().requests("data/user/login/status");
        assertEquals("expired", calls.get(0).token());
        assertEquals(token, calls.get(1).token());
    }
}
