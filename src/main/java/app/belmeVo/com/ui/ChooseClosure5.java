package app.belmeVo.com.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ChooseClosure5 implements View.OnClickListener {
    final Choose choose;
    final AlertDialog dialog;

    ChooseClosure5(Choose choose, AlertDialog dialog) {
        this.choose = choose;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        choose.helper.setPlayerType(2);
        dialog.dismiss();
    }
}
