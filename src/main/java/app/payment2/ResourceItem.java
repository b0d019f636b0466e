/*
 * List item value naming a resource id plus its arguments, equal to another ResourceItem only when
 * both parts match.
 */
package app.payment2;

import java.util.List;

public final class ResourceItem implements ListItem {
   public final int resId;
   public final List args;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResourceItem)) {
         return false;
      } else {
         // args must be non-null, since equals and hashCode both call its methods.
         return this.resId == ((ResourceItem)other).resId && this.args.equals(((ResourceItem)other).args);
      }
   }

   @Override
   public final int hashCode() {
      // Example: resId 2 with an empty list gives 1 + 2 * 31 = 63, and toString then prints
      // Resource(resId=2, args=[]).
      return this.args.hashCode() + this.resId * 31;
   }

   public ResourceItem(int resId, List args) {
      this.resId = resId;
      this.args = args;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("Resource(resId=");
      sb.append(this.resId);
      sb.append(", args=");
      return Ops.appendListChar(sb, this.args, ')');
   }
}
