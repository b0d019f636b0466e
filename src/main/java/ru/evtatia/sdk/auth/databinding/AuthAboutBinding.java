/*
 * Ties the views of the auth_about layout to typed fields so callers reach them without repeated
 * lookups. inflate builds the layout, optionally attaches it, and passes the root to bind. bind
 * looks up each required child by ID in a fixed order and constructs the binding only when all
 * thirteen are found. The root must be a CoordinatorLayout and is exposed through getRoot(); the
 * other fields are public and final, set once by the private constructor.
 */
package ru.evtatia.sdk.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavan.remdoalarm.R;
import ru.evtatia.sdk.auth.ui.TopBarDefault;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonInverseView;
import ru.evtatia.sdk.gui.widget.headline.HeadlineSecondaryLargeView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle1View;
import ru.evtatia.sdk.gui.widgetV2.list.item_icon.ItemIconView;
import ru.evtatia.sdk.gui.widgetV2.list.item_tag.ItemImageTagView;

public final class AuthAboutBinding implements ViewBinding {
    public final TopBarDefault appBar;
    public final HeadlineSecondaryLargeView appLinks;
    public final Group appLinksGroup;
    public final PrimaryButtonInverseView bannerButton;
    public final CardView bannerCard;
    public final HeadlineSecondaryLargeView headlineLinks;
    public final HeadlineSecondaryLargeView headlineMore;
    public final ConstraintLayout parent;
    /**
     * Kept private and returned only through getRoot(), whose covariant return type lets callers
     * use it as a CoordinatorLayout without a cast.
     */
    private final CoordinatorLayout rootView;
    public final TextBodyView textBlock;
    public final TextBodyView textBlockMore;
    public final TextTitle1View title;
    public final ItemImageTagView evtatiaAppLink;
    public final ItemIconView evtatiaLink;

    /**
     * Overload with no parent: the view gets no parent layout params and is not attached.
     */
    public static AuthAboutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AuthAboutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false and attaching separately means the parent only supplies layout params
        // during inflation; with attachToParent true the parent must be non-null or addView throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.auth_about, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so when a required child is missing the exception is thrown
        // while the view is already in the parent.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    private AuthAboutBinding(CoordinatorLayout coordinatorLayout, TopBarDefault topBarDefault, HeadlineSecondaryLargeView headlineSecondaryLargeView, Group group, PrimaryButtonInverseView primaryButtonInverseView, CardView cardView, HeadlineSecondaryLargeView headlineSecondaryLargeView2, HeadlineSecondaryLargeView headlineSecondaryLargeView3, ConstraintLayout constraintLayout, TextBodyView textBodyView, TextBodyView textBodyView2, TextTitle1View textTitle1View, ItemImageTagView itemImageTagView, ItemIconView itemIconView) {
        this.rootView = coordinatorLayout;
        this.appBar = topBarDefault;
        this.appLinks = headlineSecondaryLargeView;
        this.appLinksGroup = group;
        this.bannerButton = primaryButtonInverseView;
        this.bannerCard = cardView;
        this.headlineLinks = headlineSecondaryLargeView2;
        this.headlineMore = headlineSecondaryLargeView3;
        this.parent = constraintLayout;
        this.textBlock = textBodyView;
        this.textBlockMore = textBodyView2;
        this.title = textTitle1View;
        this.evtatiaAppLink = itemImageTagView;
        this.evtatiaLink = itemIconView;
    }

    public static AuthAboutBinding bind(View view) {
        // id is overwritten before each lookup so that, when one fails, it still holds the missing
        // ID for the final exception. Example: if app_bar is found but app_links is not, the
        // nesting falls through with id equal to R.id.app_links.
        int id = R.id.app_bar;
        // findChildViewById returns null when no child has this ID, which ends the chain; if a
        // view with this ID has another type, the cast throws ClassCastException instead.
        TopBarDefault topBarDefault = (TopBarDefault) ViewBindings.findChildViewById(view, id);
        if (topBarDefault != null) {
            id = R.id.app_links;
            HeadlineSecondaryLargeView headlineSecondaryLargeView = (HeadlineSecondaryLargeView) ViewBindings.findChildViewById(view, id);
            if (headlineSecondaryLargeView != null) {
                id = R.id.app_links_group;
                Group group = (Group) ViewBindings.findChildViewById(view, id);
                if (group != null) {
                    id = R.id.banner_button;
                    PrimaryButtonInverseView primaryButtonInverseView = (PrimaryButtonInverseView) ViewBindings.findChildViewById(view, id);
                    if (primaryButtonInverseView != null) {
                        id = R.id.banner_card;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                        if (cardView != null) {
                            id = R.id.headline_links;
                            HeadlineSecondaryLargeView headlineSecondaryLargeView2 = (HeadlineSecondaryLargeView) ViewBindings.findChildViewById(view, id);
                            if (headlineSecondaryLargeView2 != null) {
                                id = R.id.headline_more;
                                HeadlineSecondaryLargeView headlineSecondaryLargeView3 = (HeadlineSecondaryLargeView) ViewBindings.findChildViewById(view, id);
                                if (headlineSecondaryLargeView3 != null) {
                                    id = R.id.parent;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (constraintLayout != null) {
                                        id = R.id.text_block;
                                        TextBodyView textBodyView = (TextBodyView) ViewBindings.findChildViewById(view, id);
                                        if (textBodyView != null) {
                                            id = R.id.text_block_more;
                                            TextBodyView textBodyView2 = (TextBodyView) ViewBindings.findChildViewById(view, id);
                                            if (textBodyView2 != null) {
                                                id = R.id.title;
                                                TextTitle1View textTitle1View = (TextTitle1View) ViewBindings.findChildViewById(view, id);
                                                if (textTitle1View != null) {
                                                    id = R.id.evtatia_app_link;
                                                    ItemImageTagView itemImageTagView = (ItemImageTagView) ViewBindings.findChildViewById(view, id);
                                                    if (itemImageTagView != null) {
                                                        id = R.id.evtatia_link;
                                                        ItemIconView itemIconView = (ItemIconView) ViewBindings.findChildViewById(view, id);
                                                        if (itemIconView != null) {
                                                            // Reached only when all thirteen lookups succeed;
                                                            // the cast requires the view given to bind to be a
                                                            // CoordinatorLayout, otherwise it throws
                                                            // ClassCastException.
                                                            return new AuthAboutBinding((CoordinatorLayout) view, topBarDefault, headlineSecondaryLargeView, group, primaryButtonInverseView, cardView, headlineSecondaryLargeView2, headlineSecondaryLargeView3, constraintLayout, textBodyView, textBodyView2, textTitle1View, itemImageTagView, itemIconView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any single missing view ends here; getResourceName turns the int ID into its resource
        // name so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
