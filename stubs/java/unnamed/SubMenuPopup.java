/*
 * Stand-in for AppCompat's CascadingMenuPopup, plain: submenus of AppCompat menus are not shown
 * by the app (its toolbars use the platform menu); the same stand-in as StandardPopup.
 */
package unnamed;

public class SubMenuPopup extends StandardPopup {
}
