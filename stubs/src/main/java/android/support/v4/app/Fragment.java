// Stand-in for the name android.support.v4.app.Fragment (support library, replaced by AndroidX here).
// Own code, for the runtime only: ARouter's runtime (arouter-api 1.5.2) tests a fragment route's instance
// against this type after android.app.Fragment, and fails with NoClassDefFoundError when it is missing.
// Nothing in the app uses it.
package android.support.v4.app;

/**
 * Empty class, unlike the support library's Fragment, which carries the whole fragment lifecycle
 * and API.
 */
public class Fragment {
}
