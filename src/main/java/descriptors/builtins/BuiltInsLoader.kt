/*
 * Declares a loader for built-ins and finds one implementation at run time with
 * java.util.ServiceLoader, through the entries under META-INF/services. The companion value is
 * looked up on first use, and only the first provider found is used.
 */
package descriptors.builtins

import bs.c0_2
import bs.g0_2
import java.util.ServiceLoader

public interface BuiltInsLoader {

    public fun a(
        storageManager: rt.n_2,
        module: c0_2,
        classDescriptorFactories: Iterable<*>,
        platformDependentDeclarationFilter: ds.c_2,
        additionalClassPartsProvider: ds.a_2,
        isFallback: Boolean
    ): g0_2

    public companion object {
        /**
         * In PUBLICATION mode several threads may run the lookup at the same time, but only the
         * first result is kept.
         */
        public val a: BuiltInsLoader by lazy(LazyThreadSafetyMode.PUBLICATION) {
            // The interface's own class loader is searched; if it finds no provider, error throws
            // IllegalStateException.
            ServiceLoader.load(
                BuiltInsLoader::class.java,
                BuiltInsLoader::class.java.classLoader
            ).firstOrNull() ?: error(
                "No BuiltInsLoader implementation was found. " +
                        "Please ensure that the META-INF/services/ is not stripped from your application " +
                        "and that the Java virtual machine is not running under a security manager"
            )
        }
    }

}
