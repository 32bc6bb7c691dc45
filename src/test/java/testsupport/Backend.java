/*
 * Keeps one shared BackendServer in a static field. fresh starts the server on the first call,
 * points the app's base URL at it, and resets its data on every call. storedUser reads the
 * server's users, and await pumps the main looper until a condition holds. login runs the app's QQ
 * login presenter against the server and saves the answer in UserManager. Tests call fresh before
 * login or await so that the base URL is in place.
 */
package testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.mvp.userLogin.UserLoginPresenter;
import com.miriria.base_self_innovate.mvp.userLogin.UserLoginView;

import java.nio.file.Paths;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.base.common.util.UserManager;
import app.base.core.config.AppConfig;
import backend.BackendServer;

/**
 * The backend stand-in for tests: started once on a free port (before the app reads its address),
 * reset to its data file for each test.
 */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer fresh() {
        try {
            if (server == null) {
                server = new BackendServer(Paths.get("stubs/server/backend/data.json"));
                // Port 0 lets the system pick a free port, and baseUrl reports the port that was
                // chosen.
                server.start(0);
                // Set only when the server first starts, so the same URL stays valid in all later
                // tests.
                System.setProperty("app.baseUrl", server.baseUrl());
                AppConfig.BASE_URL = server.baseUrl();
            }
            // Runs on every call, so one test's data changes are dropped before the next test.
            server.reset();
        } catch (Exception e) {
            // A failure to start or reset fails the test as an AssertionError, with no checked
            // exception to declare.
            throw new AssertionError(e);
        }
        return server;
    }

    /** The stand-in's record of a user, or null once it is gone. */
    public static Map<String, Object> storedUser(long userId) {
        for (Map<String, Object> user : server.list("users")) {
            // The boxed long equals only a Long, so a record holding its id as another number type
            // never matches.
            if (user.get("userId").equals(userId)) {
                return user;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds; requests answer on their own threads. */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs queued main-thread work first, so callbacks posted by finished requests are
            // applied before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Ten seconds after the start, the wait fails the test.
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting");
            }
            try {
                // A short pause lets the request threads answer between checks.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs the data file's user with this QQ id in through the login presenter and keeps the login. */
    public static LoginResponse login(String qqOpenId) {
        Recorder<UserLoginView> view = new Recorder<>(UserLoginView.class);
        new UserLoginPresenter(view.proxy).userLoginQQ(qqOpenId);
        LoginResponse login = (LoginResponse) view.await("loginSuccess")[0];
        UserManager.saveLoginResponse(login);
        return login;
    }
}
