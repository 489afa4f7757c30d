package p0;

/**
 * What the no-sensor dialog's dismiss listener holds while the dialog is open.
 */
public class DialogManager {
}
