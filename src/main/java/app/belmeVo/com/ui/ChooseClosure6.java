package app.belmeVo.com.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ChooseClosure6 implements View.OnClickListener {
    final Choose choose;
    final AlertDialog dialog;

    ChooseClosure6(Choose choose, AlertDialog dialog) {
        this.choose = choose;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        choose.helper.setPlayerType(3);
        dialog.dismiss();
    }
}
