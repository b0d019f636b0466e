/*
 * List item value wrapping one string, equal to another TextItem with equal text.
 */
package app.payment2;

public final class TextItem implements ListItem {
   public final String text;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof TextItem) ? false : this.text.equals(((TextItem)other).text);
      }
   }

   @Override
   public final int hashCode() {
      // text must be non-null here and in equals; toString of "abc" gives Text(text=abc).
      return this.text.hashCode();
   }

   public TextItem(String text) {
      this.text = text;
   }

   @Override
   public final String toString() {
      return "Text(text=" + this.text + ")";
   }
}
