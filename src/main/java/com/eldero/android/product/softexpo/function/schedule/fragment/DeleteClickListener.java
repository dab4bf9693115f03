/*
 * Forwards a click on a confirm dialog's affirm button to the fragment's onDeleteConfirmed. It
 * carries the meeting id and the dialog that showDeleteAlertDialog bound when it built that
 * dialog, so the fragment can close the dialog and act on the id.
 */
package com.eldero.android.product.softexpo.function.schedule.fragment;

import android.app.AlertDialog;
import android.view.View;

final class DeleteClickListener implements   View.OnClickListener  {
private final  SoftExpoUserScheduleFragment  fragment;
/**
 * Meeting id to delete; the login prompt passes "0", which the login branch never reads.
 */
private final  String  id;
private final  AlertDialog  dialog;

private DeleteClickListener( final  SoftExpoUserScheduleFragment  fragment, final  String  id, final  AlertDialog  dialog){
  this.fragment = fragment;this.id = id;this.dialog = dialog;
}

    private static  View.OnClickListener  wrap( final  SoftExpoUserScheduleFragment  fragment, final  String  id, final  AlertDialog  dialog){
      return new DeleteClickListener(fragment, id, dialog);
    }

    public static  View.OnClickListener  create( final  SoftExpoUserScheduleFragment  instance, final  String  id,  final  AlertDialog  dialog){
    return  new DeleteClickListener( instance,  id,  dialog);
}

    @Override
    public     void  onClick(final  View  v){
 fragment.onDeleteConfirmed(id,dialog,v);
}

}
