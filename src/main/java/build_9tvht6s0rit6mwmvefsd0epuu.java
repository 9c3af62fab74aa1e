/*
 * Runs a Gradle project script that applies the java and application plugins and then sets
 * mainClassName to "java.HelloWorld". The two apply calls go through call sites built from a name
 * table, passed through Instrumented.groovyCallSites and cached in a static soft reference that
 * all instances share. The constructor fills that cache before run reads it.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class build_9tvht6s0rit6mwmvefsd0epuu extends ProjectScript implements ScriptOrigin {
    private static final String __originalClassName = "_BuildScript_";
    private static final String __signature = "e6fe2775eb48f346f225819021c30d6b";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public build_9tvht6s0rit6mwmvefsd0epuu() {
        super();
        $getCallSiteArray();
    }

    public Object run() {
        try {
            CallSite[] sites = $getCallSiteArray();
            // Sites 0 and 1 map to the two "apply" names; each call is dispatched on this script
            // with a one-entry map, such as plugin: java.
            sites[0].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "java"}));
            sites[1].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "application"}));
            String mainClassName = "java.HelloWorld";
            // The value is set through Groovy property dispatch on this script, and it is also
            // returned as the script's result.
            ScriptBytecodeAdapter.setGroovyObjectProperty(mainClassName, build_9tvht6s0rit6mwmvefsd0epuu.class, this, "mainClassName");
            return mainClassName;
        } catch (Throwable t) {
            // Checked throwables are rethrown unchecked because run declares none.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get a metaclass for their own type, and only the exact class uses the cached
        // ClassInfo.
        if (this.getClass() != build_9tvht6s0rit6mwmvefsd0epuu.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        }
    }

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __signature;
    }

    /**
     * The array size in $createCallSiteArray must cover every index written here.
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "apply";
        names[1] = "apply";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[2];
        $createCallSiteArray_1(names);
        return new CallSiteArray(build_9tvht6s0rit6mwmvefsd0epuu.class, names);
    }

    // Call sites are cached softly and rebuilt when the reference has been cleared.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // A cleared soft reference leads to a freshly instrumented array being built and cached
        // again.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }
}
