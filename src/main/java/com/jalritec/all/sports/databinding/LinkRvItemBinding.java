/*
 * Holds typed references to the root RelativeLayout of R.layout.link_rv_item and thirty-six of its
 * descendant views, so callers can reach each one without repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up every required ID in a fixed order and
 * calls the private constructor only when all of them are present. bind can also be given a view
 * that was inflated elsewhere from the same layout. The references are final, so an instance stays
 * tied to the one view tree it was built from.
 */
package com.jalritec.all.sports.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalritec.all.sports.R;

/**
 * The class is final and its only constructor is private, so every instance comes from bind,
 * directly or through inflate, and has passed the full set of lookups.
 */
public final class LinkRvItemBinding {
  /**
   * Kept private and exposed through getRoot. Its type comes from the cast in bind, so the
   * layout's top-level element has to be a RelativeLayout or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once in the constructor from a view that bind found
   * under rootView. bind returns before construction if any lookup yields null, so none of these
   * fields is null on a built instance.
   */
  @NonNull
  public final RelativeLayout bottomFlagLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout leftFlagLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final ImageView linkImg;

  @NonNull
  public final RelativeLayout linkRvItemAppLayout;

  @NonNull
  public final CardView linkRvItemAppLayoutCard;

  @NonNull
  public final TextView linkRvItemAppLayoutDescTxt;

  /**
   * Declared as AppCompatButton, so the view carrying this ID must be that class or a subclass.
   * findChildViewById returns its result through a generic type, so a view of another class here
   * fails with ClassCastException at the assignment in bind, not with the missing-ID error.
   */
  @NonNull
  public final AppCompatButton linkRvItemAppLayoutDownloadBtn;

  @NonNull
  public final ImageView linkRvItemAppLayoutIcon;

  @NonNull
  public final TextView linkRvItemAppLayoutNameTxt;

  @NonNull
  public final RelativeLayout linkRvItemAppLayoutNamesRl;

  @NonNull
  public final TextView linkRvItemDesc;

  @NonNull
  public final RelativeLayout linkRvItemLayout;

  @NonNull
  public final ShapeableImageView linkRvItemLeftTeamImg;

  @NonNull
  public final TextView linkRvItemLeftTeamName;

  @NonNull
  public final CardView linkRvItemLinkTimeCard;

  @NonNull
  public final TextView linkRvItemName;

  @NonNull
  public final ShapeableImageView linkRvItemRightTeamImg;

  @NonNull
  public final TextView linkRvItemRightTeamName;

  @NonNull
  public final RelativeLayout linkRvItemTimeLinkLayout;

  @NonNull
  public final ShapeableImageView linkRvItemTimeLinkLeftTeamImg;

  @NonNull
  public final TextView linkRvItemTimeLinkLeftTeamName;

  @NonNull
  public final ShapeableImageView linkRvItemTimeLinkRightTeamImg;

  @NonNull
  public final TextView linkRvItemTimeLinkRightTeamName;

  @NonNull
  public final ShapeableImageView liveEventsFragRvItemImg;

  @NonNull
  public final TextView matchNameTxt;

  @NonNull
  public final TextView matchTimeTxt;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView remainingTimerTxt;

  @NonNull
  public final RelativeLayout rightFlagLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final LinearLayout timeDetailLayout;

  @NonNull
  public final RelativeLayout txtLayout;

  @NonNull
  public final ImageView vsIcon;

  /**
   * Called only from bind. Many parameters share a type, such as runs of TextView and
   * RelativeLayout arguments, so swapped arguments still compile. Any change to this parameter
   * order has to be mirrored exactly in bind's constructor call.
   */
  private LinkRvItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomFlagLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout leftFlagLayout,
      @NonNull RelativeLayout leftLayout, @NonNull ImageView linkImg,
      @NonNull RelativeLayout linkRvItemAppLayout, @NonNull CardView linkRvItemAppLayoutCard,
      @NonNull TextView linkRvItemAppLayoutDescTxt,
      @NonNull AppCompatButton linkRvItemAppLayoutDownloadBtn,
      @NonNull ImageView linkRvItemAppLayoutIcon, @NonNull TextView linkRvItemAppLayoutNameTxt,
      @NonNull RelativeLayout linkRvItemAppLayoutNamesRl, @NonNull TextView linkRvItemDesc,
      @NonNull RelativeLayout linkRvItemLayout, @NonNull ShapeableImageView linkRvItemLeftTeamImg,
      @NonNull TextView linkRvItemLeftTeamName, @NonNull CardView linkRvItemLinkTimeCard,
      @NonNull TextView linkRvItemName, @NonNull ShapeableImageView linkRvItemRightTeamImg,
      @NonNull TextView linkRvItemRightTeamName,
      @NonNull RelativeLayout linkRvItemTimeLinkLayout,
      @NonNull ShapeableImageView linkRvItemTimeLinkLeftTeamImg,
      @NonNull TextView linkRvItemTimeLinkLeftTeamName,
      @NonNull ShapeableImageView linkRvItemTimeLinkRightTeamImg,
      @NonNull TextView linkRvItemTimeLinkRightTeamName,
      @NonNull ShapeableImageView liveEventsFragRvItemImg, @NonNull TextView matchNameTxt,
      @NonNull TextView matchTimeTxt, @NonNull ImageView play, @NonNull TextView remainingTimerTxt,
      @NonNull RelativeLayout rightFlagLayout, @NonNull RelativeLayout rightLayout,
      @NonNull LinearLayout timeDetailLayout, @NonNull RelativeLayout txtLayout,
      @NonNull ImageView vsIcon) {
    this.rootView = rootView;
    this.bottomFlagLayout = bottomFlagLayout;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.leftFlagLayout = leftFlagLayout;
    this.leftLayout = leftLayout;
    this.linkImg = linkImg;
    this.linkRvItemAppLayout = linkRvItemAppLayout;
    this.linkRvItemAppLayoutCard = linkRvItemAppLayoutCard;
    this.linkRvItemAppLayoutDescTxt = linkRvItemAppLayoutDescTxt;
    this.linkRvItemAppLayoutDownloadBtn = linkRvItemAppLayoutDownloadBtn;
    this.linkRvItemAppLayoutIcon = linkRvItemAppLayoutIcon;
    this.linkRvItemAppLayoutNameTxt = linkRvItemAppLayoutNameTxt;
    this.linkRvItemAppLayoutNamesRl = linkRvItemAppLayoutNamesRl;
    this.linkRvItemDesc = linkRvItemDesc;
    this.linkRvItemLayout = linkRvItemLayout;
    this.linkRvItemLeftTeamImg = linkRvItemLeftTeamImg;
    this.linkRvItemLeftTeamName = linkRvItemLeftTeamName;
    this.linkRvItemLinkTimeCard = linkRvItemLinkTimeCard;
    this.linkRvItemName = linkRvItemName;
    this.linkRvItemRightTeamImg = linkRvItemRightTeamImg;
    this.linkRvItemRightTeamName = linkRvItemRightTeamName;
    this.linkRvItemTimeLinkLayout = linkRvItemTimeLinkLayout;
    this.linkRvItemTimeLinkLeftTeamImg = linkRvItemTimeLinkLeftTeamImg;
    this.linkRvItemTimeLinkLeftTeamName = linkRvItemTimeLinkLeftTeamName;
    this.linkRvItemTimeLinkRightTeamImg = linkRvItemTimeLinkRightTeamImg;
    this.linkRvItemTimeLinkRightTeamName = linkRvItemTimeLinkRightTeamName;
    this.liveEventsFragRvItemImg = liveEventsFragRvItemImg;
    this.matchNameTxt = matchNameTxt;
    this.matchTimeTxt = matchTimeTxt;
    this.play = play;
    this.remainingTimerTxt = remainingTimerTxt;
    this.rightFlagLayout = rightFlagLayout;
    this.rightLayout = rightLayout;
    this.timeDetailLayout = timeDetailLayout;
    this.txtLayout = txtLayout;
    this.vsIcon = vsIcon;
  }

  /**
   * Returns the same view that bind received. A caller that inflated with attachToParent false
   * adds this view to its container itself.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build LayoutParams from and the top
   * element's layout attributes are ignored. Adding the root to a container later gives it that
   * container's default LayoutParams.
   */
  @NonNull
  public static LinkRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater create LayoutParams suited to parent
   * without adding the view; the add then happens explicitly. When attachToParent is true, parent
   * must be non-null because addView is called on it directly.
   */
  @NonNull
  public static LinkRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.link_rv_item, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing ID, the inflated
      // tree stays attached to parent and no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID with ViewBindings.findChildViewById, which searches the children of
   * rootView and their subtrees but not rootView itself, returning the first match in child order.
   * If rootView is not a ViewGroup, every lookup returns null and the first ID is reported
   * missing. Succeeds only when all IDs resolve and rootView is a RelativeLayout; otherwise it
   * throws.
   */
  @NonNull
  public static LinkRvItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value from the last attempted lookup is still in
    // scope after a break and names the view that was not found.
    int id;
    // A break leaves this block and falls through to the error path below. The block ends in a
    // return, so that path is reached only after a failed lookup.
    missingId: {
      // Setting id before each lookup makes the report exact. If bottom_flag_layout resolves but
      // bottom_layout does not, the second break leaves id equal to R.id.bottom_layout, that name
      // is the one thrown, and later IDs are never checked.
      id = R.id.bottom_flag_layout;
      RelativeLayout bottomFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlagLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.left_flag_layout;
      RelativeLayout leftFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftFlagLayout == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.link_img;
      ImageView linkImg = ViewBindings.findChildViewById(rootView, id);
      if (linkImg == null) {
        break missingId;
      }

      id = R.id.link_rv_item_app_layout;
      RelativeLayout linkRvItemAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemAppLayout == null) {
        break missingId;
      }

      id = R.id.link_rv_item_app_layout_card;
      CardView linkRvItemAppLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemAppLayoutCard == null) {
        break missingId;
      }

      id = R.id.link_rv_item_app_layout_desc_txt;
      TextView linkRvItemAppLayoutDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemAppLayoutDescTxt == null) {
        break missingId;
      }

      id = R.id.link_rv_item_app_layout_download_btn;
      AppCompatButton linkRvItemAppLayoutDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemAppLayoutDownloadBtn == null) {
        break missingId;
      }

      id = R.id.link_rv_item_app_layout_icon;
      ImageView linkRvItemAppLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemAppLayoutIcon == null) {
        break missingId;
      }

      id = R.id.link_rv_item_app_layout_name_txt;
      TextView linkRvItemAppLayoutNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemAppLayoutNameTxt == null) {
        break missingId;
      }

      id = R.id.link_rv_item_app_layout_names_rl;
      RelativeLayout linkRvItemAppLayoutNamesRl = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemAppLayoutNamesRl == null) {
        break missingId;
      }

      id = R.id.link_rv_item_desc;
      TextView linkRvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemDesc == null) {
        break missingId;
      }

      // Like every lookup here, this one skips rootView itself, so the view with
      // link_rv_item_layout must sit below the root. If only the top-level element carried this
      // ID, the lookup would return null.
      id = R.id.link_rv_item_layout;
      RelativeLayout linkRvItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemLayout == null) {
        break missingId;
      }

      id = R.id.link_rv_item_left_team_img;
      ShapeableImageView linkRvItemLeftTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemLeftTeamImg == null) {
        break missingId;
      }

      id = R.id.link_rv_item_left_team_name;
      TextView linkRvItemLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemLeftTeamName == null) {
        break missingId;
      }

      id = R.id.link_rv_item_link_time_card;
      CardView linkRvItemLinkTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemLinkTimeCard == null) {
        break missingId;
      }

      id = R.id.link_rv_item_name;
      TextView linkRvItemName = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemName == null) {
        break missingId;
      }

      id = R.id.link_rv_item_right_team_img;
      ShapeableImageView linkRvItemRightTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemRightTeamImg == null) {
        break missingId;
      }

      id = R.id.link_rv_item_right_team_name;
      TextView linkRvItemRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemRightTeamName == null) {
        break missingId;
      }

      id = R.id.link_rv_item_time_link_layout;
      RelativeLayout linkRvItemTimeLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemTimeLinkLayout == null) {
        break missingId;
      }

      id = R.id.link_rv_item_time_link_left_team_img;
      ShapeableImageView linkRvItemTimeLinkLeftTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemTimeLinkLeftTeamImg == null) {
        break missingId;
      }

      id = R.id.link_rv_item_time_link_left_team_name;
      TextView linkRvItemTimeLinkLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemTimeLinkLeftTeamName == null) {
        break missingId;
      }

      id = R.id.link_rv_item_time_link_right_team_img;
      ShapeableImageView linkRvItemTimeLinkRightTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemTimeLinkRightTeamImg == null) {
        break missingId;
      }

      id = R.id.link_rv_item_time_link_right_team_name;
      TextView linkRvItemTimeLinkRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemTimeLinkRightTeamName == null) {
        break missingId;
      }

      id = R.id.live_events_frag_rv_item_img;
      ShapeableImageView liveEventsFragRvItemImg = ViewBindings.findChildViewById(rootView, id);
      if (liveEventsFragRvItemImg == null) {
        break missingId;
      }

      id = R.id.match_name_txt;
      TextView matchNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (matchNameTxt == null) {
        break missingId;
      }

      id = R.id.match_time_txt;
      TextView matchTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (matchTimeTxt == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.remaining_timer_txt;
      TextView remainingTimerTxt = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimerTxt == null) {
        break missingId;
      }

      id = R.id.right_flag_layout;
      RelativeLayout rightFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightFlagLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.time_detail_layout;
      LinearLayout timeDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeDetailLayout == null) {
        break missingId;
      }

      id = R.id.txt_layout;
      RelativeLayout txtLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtLayout == null) {
        break missingId;
      }

      // vs_icon is the last ID checked; control reaches the constructor call only when it also
      // resolves.
      id = R.id.vs_icon;
      ImageView vsIcon = ViewBindings.findChildViewById(rootView, id);
      if (vsIcon == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the first type check on rootView, so a root of another type
      // passes every lookup and then fails here with ClassCastException. The arguments follow the
      // constructor's parameter order one for one.
      return new LinkRvItemBinding((RelativeLayout) rootView, bottomFlagLayout, bottomLayout,
          contentLayout, leftFlagLayout, leftLayout, linkImg, linkRvItemAppLayout,
          linkRvItemAppLayoutCard, linkRvItemAppLayoutDescTxt, linkRvItemAppLayoutDownloadBtn,
          linkRvItemAppLayoutIcon, linkRvItemAppLayoutNameTxt, linkRvItemAppLayoutNamesRl,
          linkRvItemDesc, linkRvItemLayout, linkRvItemLeftTeamImg, linkRvItemLeftTeamName,
          linkRvItemLinkTimeCard, linkRvItemName, linkRvItemRightTeamImg, linkRvItemRightTeamName,
          linkRvItemTimeLinkLayout, linkRvItemTimeLinkLeftTeamImg, linkRvItemTimeLinkLeftTeamName,
          linkRvItemTimeLinkRightTeamImg, linkRvItemTimeLinkRightTeamName, liveEventsFragRvItemImg,
          matchNameTxt, matchTimeTxt, play, remainingTimerTxt, rightFlagLayout, rightLayout,
          timeDetailLayout, txtLayout, vsIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name from rootView's
    // resources, so the message shows a resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers need not declare it. A layout edit
    // that drops or renames any of these IDs shows up here at runtime on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
