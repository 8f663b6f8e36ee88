package com.melvarel.sdk;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;


/**
 * Base of the SDK's screens that show one in-app message (passed in the intent): the message's
 * title in the action bar, its buttons in the options menu, and the events of its display, its
 * clicks and its dismissal.
 */
public class MainActivity extends Activity {
    static final String EXTRA_IN_APP_MESSAGE = "SMInAppMessage";

    SMInAppMessage inAppMessage;
    Menu optionsMenu;
    int enabledColor = Color.BLACK;
    int disabledColor = Color.LTGRAY;

    void initActivity(Bundle savedInstanceState, int layout) {
        super.onCreate(savedInstanceState);
        inAppMessage = (SMInAppMessage) getIntent().getSerializableExtra(EXTRA_IN_APP_MESSAGE);
        setContentView(layout);
        initViews();
        if (inAppMessage != null && savedInstanceState == null) {
            SMManager.getInstance().getObserverManager().getDisplayedMessageEvent().postValue(inAppMessage);
        }
    }

    void initViews() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            if (inAppMessage != null) actionBar.setTitle(inAppMessage.title);
        }
    }

    void HandleConfigurationChange(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Inflates the screen's menu, then adds one item per button of the message; an item's id is
     * the button's index.
     */
    boolean onCreateOptionsMenu(Menu menu, int menuRes) {
        getMenuInflater().inflate(menuRes, menu);
        if (inAppMessage != null && inAppMessage.buttons != null) {
            for (int i = 0; i < inAppMessage.buttons.length; i++) {
                menu.add(Menu.NONE, i, Menu.NONE, inAppMessage.buttons[i].label)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }
        optionsMenu = menu;
        return true;
    }

    SMNotificationButton getButton(int itemId) {
        if (inAppMessage == null || inAppMessage.buttons == null) return null;
        return itemId >= 0 && itemId < inAppMessage.buttons.length ? inAppMessage.buttons[itemId] : null;
    }

    /**
     * Reports a click on a button of the message to the server and to the observers.
     */
    void OnOptionsItemSelected(int itemId) {
        SMNotificationButton button = getButton(itemId);
        if (button != null) {
            new WebServiceManager().sendEvent(this, new SMEventButtonClick(button.id, button.label,
                    inAppMessage.id, BaseMessage.LogicalType.inAppMessage, inAppMessage.data, button.data));
            SMManager.getInstance().getObserverManager().getClickedButtonEvent().postValue(button);
        }
    }

    /**
     * Opens the URL or deeplink of a button and closes the message; a simple button only closes it.
     */
    boolean ExecuteAction(MenuItem item) {
        SMNotificationButton button = getButton(item.getItemId());
        if (button == null) {
            return super.onOptionsItemSelected(item);
        }
        if (button.action != SMLinkAction.simple && button.value != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(button.value)));
        }
        finish();
        return true;
    }

    @Override
    public void finish() {
        if (inAppMessage != null) {
            SMManager.getInstance().getObserverManager().getDismissedMessageEvent().postValue(inAppMessage);
        }
        super.finish();
    }
}
