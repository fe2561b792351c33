// Stand-in for Fabric Loader's class loader: defines the mod's and the game stand-ins' classes itself, each through Mixin.
package stubs.launch;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

final class ModClassLoader extends URLClassLoader {
    ModClassLoader(URL mod, URL game) {
        super(new URL[] {mod, game}, Launcher.class.getClassLoader());
    }

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            URL url = name.startsWith("stubs.launch.") ? null : findResource(name.replace('.', '/') + ".class");
            if (url == null) return super.loadClass(name, resolve);
            try (InputStream in = url.openStream()) {
                // Only Mixin runs here; Fabric Loader also strips members marked for the other
                // environment and applies access wideners.
                byte[] bytes = Launcher.transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }
}
