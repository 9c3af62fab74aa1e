/*
 * Checks that running the script on a fresh in-memory project applies the java and application
 * plugins and sets the main class. It also checks that the script still runs after its cached
 * call-site array has been cleared. Each test instance builds its own project.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;

import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaApplication;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.Test;

public class BuildScriptTest {
    private final ProjectInternal project = (ProjectInternal) ProjectBuilder.builder().build();

    /**
     * Returns whatever run yields, which the first test expects to equal the main class string.
     */
    private Object runScript() {
        build_9tvht6s0rit6mwmvefsd0epuu script = new build_9tvht6s0rit6mwmvefsd0epuu();
        script.init(project, project.getServices());
        return script.run();
    }

    @Test
    public void configuresJavaApplication() {
        assertEquals("java.HelloWorld", runScript());
        assertTrue(project.getPlugins().hasPlugin("java"));
        assertTrue(project.getPlugins().hasPlugin("application"));
        assertEquals("java.HelloWorld", project.getExtensions().getByType(JavaApplication.class).getMainClass().get());
    }

    @Test
    public void rebuildsClearedCallSites() throws Exception {
        runScript();
        Field field = build_9tvht6s0rit6mwmvefsd0epuu.class.getDeclaredField("$callSiteArray");
        field.setAccessible(true);
        ((SoftReference<?>) field.get(null)).clear();
        // A new instance brings a project that does not yet have the plugins applied.
        BuildScriptTest next = new BuildScriptTest();
        next.runScript();
        assertTrue(next.project.getPlugins().hasPlugin("application"));
    }
}
