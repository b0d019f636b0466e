/*
 * RecyclerView view holder that resolves five child views of one item layout once, when it is
 * created, so binding can reuse the references instead of searching the view tree each time.
 */
package app.payment2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final AppCompatImageView leadingIcon;
   public final AppCompatTextView titleView;
   public final AppCompatImageView trailingIcon;
   public final AppCompatTextView subtitleView;

    public final AppCompatImageView actionIcon;

   public ItemViewHolder(View containerView) {
      super(containerView);
      // Each id must name a view of the cast type; an id absent from the layout leaves its field
      // null, while a mismatched view type throws ClassCastException.
      this.leadingIcon = (AppCompatImageView)containerView.findViewById(2131363018);
      this.trailingIcon = (AppCompatImageView)containerView.findViewById(2131363017);
      this.titleView = (AppCompatTextView)containerView.findViewById(2131363029);
      this.subtitleView = (AppCompatTextView)containerView.findViewById(2131363020);
      this.actionIcon = (AppCompatImageView)containerView.findViewById(2131363053);
      containerView.getResources();
   }
}
