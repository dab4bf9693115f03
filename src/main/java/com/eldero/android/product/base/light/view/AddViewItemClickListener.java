/*
 * Click listener for a service grid built by AddView. It holds the AddView and the same service
 * list given to the grid's adapter, and passes each tap with its position through AddView's static
 * bridge, which opens that service.
 */
package com.eldero.android.product.base.light.view;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import java.util.ArrayList;

final class AddViewItemClickListener implements AdapterView.OnItemClickListener {
  private final AddView view;
  private final ArrayList list;

  static {
    fixHelper.fixfunc(new int[]{12320, 1});
  }

  private AddViewItemClickListener(AddView view, ArrayList list) {
    this.view = view;
    this.list = list;
  }

  private static AdapterView.OnItemClickListener getInstance(AddView view, ArrayList list) {
    return new AddViewItemClickListener(view, list);
  }

  /**
   * Makes a new listener on each call, so each grid gets its own listener bound to its own list.
   */
  public static AdapterView.OnItemClickListener create(AddView view, ArrayList list) {
        return new AddViewItemClickListener(view, list);
    }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
      AddView.access$000(this.view, list, parent, view, position, id);
  }
}
