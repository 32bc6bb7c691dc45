/*
 * Makes ARouter usable in Robolectric tests. register does the scan only once per JVM: it passes
 * every class file found under the route folder to LogisticsCenter's non-public register(String),
 * then calls _ARouter's afterInit. On every call, the first included, it points the static
 * mContext of _ARouter and LogisticsCenter at the current Application and empties lost. LostRoutes
 * appends each lost Postcard to that shared list, so a test calls register first and reads lost
 * after it navigates.
 */
package testsupport;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.DegradeService;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * ARouter under Robolectric. On a device ARouter.init finds its route classes by scanning the dex
 * files; here that finds nothing, so this does the scan's part: it registers every class of the
 * route package on the class path. ARouter also keeps the Application of its first init, while
 * Robolectric makes one per test: this points it at the current one.
 */
public final class Routes {

    /**
     * A resource path with slashes, as getResources needs it; the register call below turns it
     * into the package name by swapping '/' for '.'.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes";
    /**
     * Read and written only inside the synchronized register, and set only after afterInit
     * returns, so an exception leaves it false and the next call scans again.
     */
    private static boolean registered;

    /** The navigations whose path no route serves (ARouter hands them to the DegradeService). */
    public static final List<Postcard> lost = new ArrayList<>();

    private Routes() {
    }

    public static synchronized void register() {
        try {
            if (!registered) {
                // Looked up by name and opened with setAccessible; it takes a fully qualified
                // class name.
                Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
                register.setAccessible(true);
                // Gives one URL for each class path entry that holds this folder, so route classes
                // from several output folders are all found.
                Enumeration<URL> folders = Routes.class.getClassLoader().getResources(ROUTES);
                while (folders.hasMoreElements()) {
                    // Only a folder on disk works: new File(URI) throws for a jar URL, which ends
                    // as the AssertionError below, and listFiles gives null for anything that is
                    // not a folder, hence the empty array on the next line.
                    File[] files = new File(folders.nextElement().toURI()).listFiles();
                    for (File file : files == null ? new File[0] : files) {
                        if (file.getName().endsWith(".class")) {
                            // Every file ending in .class is registered, nested classes' files
                            // included; for example Foo.class becomes
                            // com.alibaba.android.arouter.routes.Foo.
                            register.invoke(null, ROUTES.replace('/', '.') + "." + file.getName().replace(".class", ""));
                        }
                    }
                }
                // Called once, and only after all route classes are registered.
                Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                        .getDeclaredMethod("afterInit");
                afterInit.setAccessible(true);
                afterInit.invoke(null);
                registered = true;
            }
            // Runs on every call, not only the first.
            Context application = RuntimeEnvironment.getApplication();
            for (Class<?> type : new Class<?>[]{Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                    LogisticsCenter.class}) {
                Field context = type.getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, application);
            }
            // Cleared here, so lost holds only what was lost since this test's register call.
            lost.clear();
        } catch (Exception e) {
            // Any reflective failure, such as a missing method or field or a class that is not
            // found, fails the test here instead of leaving ARouter without routes.
            throw new AssertionError(e);
        }
    }

    /** Records the navigations that found no route, as the chat, VIP and login modules are not part of this app. */
    public static class LostRoutes implements DegradeService {
        @Override
        public void onLost(Context context, Postcard postcard) {
            // Appends to the static list that all instances share; register empties it.
            lost.add(postcard);
        }

        @Override
        public void init(Context context) {
        }
    }
}
