/*
 * Base screen: onCreate shows the layout from getLayoutId, and onPostCreate, which Android calls
 * after every onCreate override has returned, hands control to initUI.
 */
package base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the screen's layout in onCreate. initUI runs once the subclass's onCreate has bound the
 * view fields with ButterKnife.bind(this).
 */
public abstract class BaseActivity extends Activity {

    public abstract void initUI(Bundle savedInstanceState);

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId runs inside onCreate, so it cannot rely on later state.
        setContentView(getLayoutId());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initUI(savedInstanceState);
    }
}
