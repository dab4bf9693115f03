/*
 * Adapts the list's item-click callback to the fragment by passing parent, view, position and id
 * straight to onListItemClick.
 */
package com.eldero.android.product.softexpo.function.schedule.fragment;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements   AdapterView.OnItemClickListener  {
private final  SoftExpoUserScheduleFragment  fragment;

private ItemClickListener( final  SoftExpoUserScheduleFragment  fragment){
  this.fragment = fragment;
}

    private static  AdapterView.OnItemClickListener  wrap( final  SoftExpoUserScheduleFragment  fragment){
      return new ItemClickListener(fragment);
    }

    public static  AdapterView.OnItemClickListener  create( final  SoftExpoUserScheduleFragment  instance){
    return  new ItemClickListener( instance);
}

    @Override
    public     void  onItemClick(final  AdapterView  parent,final  View  view,final     int  position,final     long  id){
 fragment.onListItemClick(parent,view,position,id);
}

}
