// Stand-in for the name android.support.v4.app.Fragment (support library, replaced by AndroidX here).
// Own code, for the build only: ARouter's annotation processor (arouter-compiler 1.5.2, which Gradle's
// Jetifier would rewrite to the AndroidX name) looks this type up for every @Route/@Autowired class and
// stops with a NullPointerException when it is missing. Nothing in the app uses it.
package android.support.v4.app;

public class Fragment {
}
