// Stand-in for kotlin.coroutines.jvm.internal.ModuleNameRetriever.Cache (internal in kotlin-stdlib).
package j;

import java.lang.reflect.Method;

public final class f3_2 {
    public final Method getModuleMethod;
    public final Method getDescriptorMethod;
    public final Method nameMethod;

    public f3_2(Method getModuleMethod, Method getDescriptorMethod, Method nameMethod) {
        this.getModuleMethod = getModuleMethod;
        this.getDescriptorMethod = getDescriptorMethod;
        this.nameMethod = nameMethod;
    }
}
