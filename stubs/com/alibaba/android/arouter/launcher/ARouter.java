// Stand-in for the router library's ARouter (see README, "Stand-ins"). The real library finds its
// routes in the APK's dex through generated classes; here init reads the class files on the class
// path, keeps each @Route class by its path (and each provider also by its interfaces), and
// navigation starts the activity with an Intent or hands out the provider, created and
// initialised once.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static final byte[] ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;"
            .getBytes(StandardCharsets.US_ASCII);

    private final Map<String, Class<?>> routes = new HashMap<>();
    private final Map<Class<?>, IProvider> providers = new HashMap<>();
    private Application application;

    /**
     * Hands out the instance even before init has run, unlike the library, whose getInstance
     * throws until init is called; here the routes are then empty and navigation to an activity
     * has no application to start from.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static synchronized void init(Application application) {
        INSTANCE.application = application;
        INSTANCE.routes.clear();
        INSTANCE.providers.clear();
        ClassLoader loader = application.getClassLoader();
        try {
            List<File> roots = new ArrayList<>();
            for (Enumeration<URL> urls = loader.getResources(""); urls.hasMoreElements(); ) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) roots.add(new File(url.toURI()));
            }
            // A folder that holds another class folder (such as the working folder) is no class folder.
            outer:
            for (File root : roots) {
                for (File other : roots) {
                    if (other.getPath().startsWith(root.getPath() + File.separator)) continue outer;
                }
                INSTANCE.scan(root, root.getPath().length() + 1, loader);
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter: reading the class path failed", e);
        }
    }

    private void scan(File file, int rootLength, ClassLoader loader) throws Exception {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) scan(child, rootLength, loader);
            return;
        }
        if (!file.getName().endsWith(".class") || !contains(Files.readAllBytes(file.toPath()), ROUTE)) return;
        String name = file.getPath().substring(rootLength, file.getPath().length() - 6).replace(File.separatorChar, '.');
        Class<?> cls = Class.forName(name, false, loader);
        Route route = cls.getAnnotation(Route.class);
        if (route == null) return;
        routes.put(route.path(), cls);
        if (IProvider.class.isAssignableFrom(cls)) {
            for (Class<?> type : cls.getInterfaces()) routes.put(type.getName(), cls);
        }
    }

    private static boolean contains(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return true;
        }
        return false;
    }

    /**
     * Takes any path, empty or null included, without the check by which the library's build
     * rejects an invalid path.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The provider registered for the service interface, or null. */
    public <T> T navigation(Class<? extends T> service) {
        Class<?> cls = routes.get(service.getName());
        return cls == null ? null : service.cast(provider(cls));
    }

    /** Carries out a postcard; called by Postcard.navigation. */
    public synchronized Object navigation(Context context, Postcard postcard, int requestCode) {
        Class<?> cls = routes.get(postcard.getPath());
        if (cls == null) return null;
        if (IProvider.class.isAssignableFrom(cls)) return provider(cls);
        Context from = context == null ? application : context;
        Intent intent = new Intent(from, cls).putExtras(postcard.getExtras());
        if (requestCode >= 0 && from instanceof Activity) {
            ((Activity) from).startActivityForResult(intent, requestCode);
        } else {
            if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            from.startActivity(intent);
        }
        return null;
    }

    private synchronized IProvider provider(Class<?> cls) {
        IProvider provider = providers.get(cls);
        if (provider == null) {
            try {
                provider = (IProvider) cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ARouter: cannot create " + cls.getName(), e);
            }
            provider.init(application);
            providers.put(cls, provider);
        }
        return provider;
    }
}
