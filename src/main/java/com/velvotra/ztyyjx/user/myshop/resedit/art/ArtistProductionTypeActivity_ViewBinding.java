/*
 * Binds ArtistProductionTypeActivity's toolbar and its four type buttons. Each button is found
 * once, cast to TextView for the activity field and kept here with its own click listener. Binding
 * fails at construction if a button is missing or is not a TextView. unbind nulls the activity's
 * fields, detaches all four listeners and throws if called a second time.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class ArtistProductionTypeActivity_ViewBinding implements Unbinder {
  private ArtistProductionTypeActivity target;

  /**
   * Kept only so unbind can remove this button's listener; the activity's viewHandwriting refers
   * to the same view.
   */
  private View handwritingView;

  private View unHeritageView;

  private View literatureView;

  private View shootView;

  @UiThread
  public ArtistProductionTypeActivity_ViewBinding(ArtistProductionTypeActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtistProductionTypeActivity_ViewBinding(final ArtistProductionTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_handwriting, "field 'viewHandwriting' and method 'typeSelector'");
    target.viewHandwriting = Utils.castView(view, R.id.btn_handwriting, "field 'viewHandwriting'", TextView.class);
    handwritingView = view;
    // Each button gets its own listener class, and every listener is constructed with both this
    // binding and the activity.
    view.setOnClickListener(new ArtistTypeSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_un_heritage, "field 'viewUnHeritage' and method 'typeSelector'");
    target.viewUnHeritage = Utils.castView(view, R.id.btn_un_heritage, "field 'viewUnHeritage'", TextView.class);
    unHeritageView = view;
    view.setOnClickListener(new ArtistTypeSelectUnHeritageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_literature, "field 'viewLiterature' and method 'typeSelector'");
    target.viewLiterature = Utils.castView(view, R.id.btn_literature, "field 'viewLiterature'", TextView.class);
    literatureView = view;
    view.setOnClickListener(new ArtistTypeSelectLiteratureClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_shoot, "field 'viewShoot' and method 'typeSelector'");
    target.viewShoot = Utils.castView(view, R.id.btn_shoot, "field 'viewShoot'", TextView.class);
    shootView = view;
    view.setOnClickListener(new ArtistTypeSelectShootClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistProductionTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call hits the check above.
    this.target = null;

    target.toolbar = null;
    target.viewHandwriting = null;
    target.viewUnHeritage = null;
    target.viewLiterature = null;
    target.viewShoot = null;

    // Listeners are removed before the view references are dropped, so the buttons stop holding
    // listeners tied to the finished activity.
    handwritingView.setOnClickListener(null);
    handwritingView = null;
    unHeritageView.setOnClickListener(null);
    unHeritageView = null;
    literatureView.setOnClickListener(null);
    literatureView = null;
    shootView.setOnClickListener(null);
    shootView = null;
  }
}
