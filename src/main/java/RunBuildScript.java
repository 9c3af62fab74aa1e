/*
 * Builds a Gradle project rooted at the folder given as the first argument, or at the current
 * directory if none is given, then initialises and runs the build_9tvht6s0rit6mwmvefsd0epuu script
 * against it. It then prints the script's reported class name and hash, the application main class
 * and the task names.
 */
import java.io.File;

import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaApplication;
import org.gradle.testfixtures.ProjectBuilder;

public class RunBuildScript {
    public static void main(String[] args) {
        File folder = new File(args.length > 0 ? args[0] : ".");
        ProjectInternal project = (ProjectInternal) ProjectBuilder.builder().withProjectDir(folder).build();
        build_9tvht6s0rit6mwmvefsd0epuu script = new build_9tvht6s0rit6mwmvefsd0epuu();
        // init must precede run so the script has the project and its services bound.
        script.init(project, project.getServices());
        script.run();
        System.out.println(project.getName() + ": " + script.getOriginalClassName() + " " + script.getContentHash());
        // getByType throws unless a JavaApplication extension was registered, so this relies on
        // the run having applied one.
        System.out.println("mainClass: " + project.getExtensions().getByType(JavaApplication.class).getMainClass().get());
        System.out.println("tasks: " + project.getTasks().getNames());
        System.exit(0);
    }
}
