/*
 * Adapts the list's long-press callback to the fragment, passing parent, view, position and id to
 * onListItemLongClick and returning its result.
 */
package com.eldero.android.product.softexpo.function.schedule.fragment;

import android.view.View;
import android.widget.AdapterView;

final class ItemLongClickListener implements   AdapterView.OnItemLongClickListener  {
private final  SoftExpoUserScheduleFragment  fragment;

private ItemLongClickListener( final  SoftExpoUserScheduleFragment  fragment){
  this.fragment = fragment;
}

    private static  AdapterView.OnItemLongClickListener  wrap( final  SoftExpoUserScheduleFragment  fragment){
      return new ItemLongClickListener(fragment);
    }

    public static  AdapterView.OnItemLongClickListener  create( final  SoftExpoUserScheduleFragment  instance){
    return  new ItemLongClickListener( instance);
}

    @Override
    public     boolean  onItemLongClick(final  AdapterView  parent,final  View  view,final     int  position,final     long  id){
  return     fragment.onListItemLongClick(parent,view,position,id);
}

}
