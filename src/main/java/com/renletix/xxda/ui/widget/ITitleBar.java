package com.renletix.xxda.ui.widget;

/**
 * What a screen does when its title bar is tapped.
 */
public interface ITitleBar {

    void onLeftClicked();

    void onToHomeClicked();

    void onActionClicked();
}
