/*
 * Builds a themed dialog from the customdialog layout. Callers set a title, a message and up to
 * three buttons on CustomDialogBuilder, and then create() inflates the layout, fills in the text,
 * hides the buttons that were not given, and wires each shown button to one of the click listener
 * classes in this package. A button with a listener forwards its click to that DialogInterface
 * listener, and a button without one simply dismisses the dialog. The forwarding listeners read
 * the builder's listener fields at click time, so a listener replaced on the builder after
 * create() is the one that receives the click.
 */
package com.jaldavo.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jaldavo.R;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * create() uses this constructor with R.style.mystyle to apply the custom theme.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each setter stores its value and returns this, so calls can be chained. Nothing reaches a
     * view until create() runs, and create() can be called again to build another dialog from the
     * same values.
     */
    public static class CustomDialogBuilder {
        private String title;
        private String message;
        private String negativeText;
        private String neutralText;
        private String positiveText;
        private View contentView;

        private Context context;
        /**
         * These fields are package-private so that the forwarding click listener classes can read
         * them through the builder when a button is pressed.
         */
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;
        DialogInterface.OnClickListener neutralListener;

        public CustomDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * 用String设置消息内容
         */
        public CustomDialogBuilder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * 用资源ID设置消息内容
         */
        public CustomDialogBuilder message(int message) {
            // The cast to String requires the resource to be plain text, because getText returns a
            // CharSequence that keeps any styling spans. The same applies to every overload that
            // takes a resource id.
            this.message = (String) context.getText(message);
            return this;
        }

        public CustomDialogBuilder title(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public CustomDialogBuilder title(String title) {
            this.title = title;
            return this;
        }

        /*
         * content show
         */
        public CustomDialogBuilder contentView(View v) {
            this.contentView = v;
            return this;

        }

        /*
         * positive Button
		 */

        public CustomDialogBuilder positiveButton(int positiveText,
                                                  DialogInterface.OnClickListener listener) {
            this.positiveText = (String) context.getText(positiveText);
            this.positiveListener = listener;
            return this;

        }

        public CustomDialogBuilder positiveButton(String positiveText,
                                                  DialogInterface.OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;

        }

        /*
         * negative Button
		 */
        public CustomDialogBuilder negativeButton(int negativeText,
                                                  DialogInterface.OnClickListener listener) {
            this.negativeText = (String) context.getText(negativeText);
            this.negativeListener = listener;
            return this;

        }

        public CustomDialogBuilder negativeButton(String negativeText,
                                                  DialogInterface.OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeListener = listener;
            return this;

        }

		/*
         * neutral Button
		 */

        public CustomDialogBuilder neutralButton(int neutralText,
                                                 DialogInterface.OnClickListener listener) {
            this.neutralText = (String) context.getText(neutralText);
            this.neutralListener = listener;
            return this;

        }

        public CustomDialogBuilder neutralButton(String neutralText,
                                                 DialogInterface.OnClickListener listener) {
            this.neutralText = neutralText;
            this.neutralListener = listener;
            return this;

        }

        /**
         * Each call builds a new CustomDialog and inflates a fresh layout from the builder's
         * current fields. The title, each button and the message are then configured in that
         * order.
         */
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CustomDialog dialog = new CustomDialog(context,
                    R.style.mystyle);
            // The layout is inflated with no parent, so its root layout parameters are not
            // applied. addContentView supplies full width and wrap-content height instead.
            View layout = inflater.inflate(R.layout.customdialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ((TextView) layout.findViewById(R.id.title)).setText(title);
            ((TextView) layout.findViewById(R.id.title)).getPaint()
                    .setFakeBoldText(true);

            // When the title is null, empty or only whitespace, the message is centered. The title
            // view still receives the title value set just above.
            if (title == null || title.trim().length() == 0) {
                ((TextView) layout.findViewById(R.id.message))
                        .setGravity(Gravity.CENTER);
            }

            // set the neutral button
            if (neutralText != null && positiveText != null
                    && negativeText != null) {
                ((Button) layout.findViewById(R.id.neutral_btn))
                        .setText(neutralText);
                // The neutral button appears only when the neutral, positive and negative texts
                // are all non-null. With a listener, its click is forwarded with BUTTON_NEUTRAL;
                // without one, the click just dismisses the dialog.
                if (neutralListener != null) {
                    ((Button) layout.findViewById(R.id.neutral_btn))
                            .setOnClickListener(new NeutralClickListener(
                                    this, dialog));
                } else {
                    ((Button) layout.findViewById(R.id.neutral_btn))
                            .setOnClickListener(new NeutralDismissListener(
                                    this, dialog));
                }
            } else {
                // if no neutral button just set the visibility to GONE
                layout.findViewById(R.id.neutral_btn).setVisibility(View.GONE);
                // single_line is hidden together with the neutral button. For example, when the
                // neutral and positive texts are set but the negative text is null, both are
                // hidden even though a neutral text was given.
                layout.findViewById(R.id.single_line).setVisibility(View.GONE);
            }

            // set the confirm button
            if (positiveText != null) {
                ((Button) layout.findViewById(R.id.confirm_btn))
                        .setText(positiveText);
                // This makes the same choice as the neutral button: with a listener the click is
                // forwarded with BUTTON_POSITIVE, and without one the click dismisses the dialog.
                if (positiveListener != null) {
                    ((Button) layout.findViewById(R.id.confirm_btn))
                            .setOnClickListener(new PositiveClickListener(
                                    this, dialog));
                } else {
                    ((Button) layout.findViewById(R.id.confirm_btn))
                            .setOnClickListener(new PositiveDismissListener(
                                    this, dialog));
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.confirm_btn).setVisibility(View.GONE);
                // With no positive text, second_line is hidden and the cancel button takes the
                // single-button background. If the negative text is also null, the branch below
                // hides the cancel button too, leaving no buttons at all.
                layout.findViewById(R.id.second_line).setVisibility(View.GONE);
                // if only negative btn
                layout.findViewById(R.id.cancel_btn).setBackgroundResource(
                        R.drawable.single_btn_select);
            }
            // set the cancel button
            if (negativeText != null) {
                ((Button) layout.findViewById(R.id.cancel_btn))
                        .setText(negativeText);
                // This mirrors the positive branch, forwarding with BUTTON_NEGATIVE or dismissing
                // when no listener is set.
                if (negativeListener != null) {
                    ((Button) layout.findViewById(R.id.cancel_btn))
                            .setOnClickListener(new NegativeClickListener(
                                    this, dialog));
                } else {
                    ((Button) layout.findViewById(R.id.cancel_btn))
                            .setOnClickListener(new NegativeDismissListener(
                                    this, dialog));
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
                // second_line can be hidden by both branches when both texts are missing. With
                // only a confirm button, that button takes the single-button background.
                layout.findViewById(R.id.second_line).setVisibility(View.GONE);
                // if only confirm
                layout.findViewById(R.id.confirm_btn).setBackgroundResource(
                        R.drawable.single_btn_select);
            }
            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (contentView != null) {
            }
            dialog.setContentView(layout);
            // Touches outside the window do not close the dialog. The back key still follows the
            // dialog's cancelable setting, which stays at its default because nothing here changes
            // it.
            dialog.setCanceledOnTouchOutside(false);
            // The dialog is returned without being shown, so the caller must call show().
            return dialog;
        }

    }

}
