// Stands in for an unidentified bundled text-input view (perhaps Material's TextInputLayout) as TargetTask names it: a view
// that redraws its state, animated or not.
package textinput;

public interface TextInputView {
    void refresh(boolean animate);
}
