/*
 * Applies one fixed text appearance style resource to the given text view.
 */
package app.payment2;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextStyler {

   public static void applyTextStyle(AppCompatTextView tv) {
      tv.setTextAppearance(2132083333);
   }
}
