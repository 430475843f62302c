// Stand-in for androidx.appcompat: a platform Activity with the platform action bar.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
    public android.app.ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
