/*
 * Callback with one method for continuing to the next step.
 */
package weapon.box.adslibrary;

public interface GoToCallback {
    void goToNext();
}
