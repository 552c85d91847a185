package app.belmeVo.com.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ChooseClosure4 implements View.OnClickListener {
    final Choose choose;
    final AlertDialog dialog;

    ChooseClosure4(Choose choose, AlertDialog dialog) {
        this.choose = choose;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        choose.helper.setPlayerType(1);
        dialog.dismiss();
    }
}
