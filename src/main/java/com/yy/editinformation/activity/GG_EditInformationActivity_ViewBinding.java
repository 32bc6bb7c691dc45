/*
 * Connects a GG_EditInformationActivity to its views. The constructor looks up five views into the
 * activity's fields and wires each clickable row to onViewClicked; unbind undoes all of it.
 * CLICKED and clickViews share indexes, so the listener on clickViews[i] belongs to the view with
 * id CLICKED[i].
 */
package com.yy.editinformation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.editinformation.R;

/**
 * Created by ButterKnife.bind: the five fields and the rows whose clicks onViewClicked handles.
 */
public class GG_EditInformationActivity_ViewBinding implements Unbinder {
  private static final int[] CLICKED = {R.id.back, R.id.head_rl, R.id.nick_rl, R.id.sex_rl, R.id.age_rl,
      R.id.birth_rl, R.id.constellation_rl};

  public GG_EditInformationActivity target;

  public View[] clickViews = new View[CLICKED.length];

  @UiThread
  public GG_EditInformationActivity_ViewBinding(final GG_EditInformationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all five.
    target.headPhoto = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'headPhoto'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.birth = Utils.findRequiredViewAsType(source, R.id.birth, "field 'birth'", TextView.class);
    for (int i = 0; i < CLICKED.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICKED[i], "method 'onViewClicked'");
      // The debouncing listener ignores a click that follows another before the main thread
      // re-enables clicks, so a fast double tap reaches onViewClicked once.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    GG_EditInformationActivity target = this.target;
    // A second unbind throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headPhoto = null;
    target.nick = null;
    target.sex = null;
    target.age = null;
    target.birth = null;

    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
