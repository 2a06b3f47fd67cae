/*
 * Holds Compose dialog helpers whose visibility is driven by a caller-owned MutableState<Boolean>:
 * each dialog is composed only while that flag is true and disappears once it turns false.
 * AlertDialogWithButtons never writes the flag itself, so its callbacks must clear it.
 * IndicatorDialog clears it by default on dismiss. The previews start with the flag true so the
 * dialogs render immediately.
 */
package com.example.module_zqc_game.activity.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * Tapping outside, pressing back and the cancel button all call onDismissRequest, while the
 * confirm button calls onConfirmation; the dialog stays open until one of these sets
 * openAlertDialog.value to false.
 */
@Composable
fun AlertDialogWithButtons(
    openAlertDialog: MutableState<Boolean>,
    dialogTitle: String,
    dialogText: String,
    icon: (@Composable () -> Unit)? =null,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    // The single-branch when acts as an if: when the flag is false nothing is composed, which
    // removes the dialog from the screen.
    when {
        openAlertDialog.value -> {
            AlertDialog(
                onDismissRequest = {
                    onDismissRequest()
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            onConfirmation()
                        }
                    ) {
                        Text("确认")
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            onDismissRequest()
                        }
                    ) {
                        Text("取消")
                    }
                },
                icon =  icon,
                title = {
                    Text(text = dialogTitle)
                },
                text = {
                    Text(text = dialogText)
                },
            )
        }
    }
}

/**
 * The default onDismissRequest sets the flag to false, so back or an outside tap closes the
 * dialog; passing a custom lambda replaces that behaviour.
 */
@Composable
fun IndicatorDialog(
    openAlertDialog: MutableState<Boolean>,
    dialogText: String,
    onDismissRequest: () -> Unit = { openAlertDialog.value = false }
){
    when{
        openAlertDialog.value ->{
            Dialog(onDismissRequest = { onDismissRequest() }) {
                // wrapContentSize sizes the card to its text, and the padding adds 16dp outside
                // the card on top of the text's own inner 16dp.
                Card(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(16.dp),
                ){
                    Text(
                        text = dialogText,
                        modifier = Modifier.padding(16.dp)
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun DialogWithButtonsPreview(){
    // remember keeps the same state across recompositions, and its initial true value makes the
    // preview render the dialog open.
    val openDialog = remember{mutableStateOf(true)}
    AlertDialogWithButtons(
        openAlertDialog = openDialog,
        dialogTitle =  "话框顶部标题",
        dialogText = "Dialog 组件可在主应用内容上方的一层显示弹出消息或请求用户输入。它会打造干扰性界面体验，以吸引用户的注意力",
        icon =  { Icon(Icons.Default.Info, contentDescription = "Example Icon") },
        onDismissRequest = {},
        onConfirmation = {}
    )
}

@Preview
@Composable
fun MinimalDialogPreview() {
    // The no-op onDismissRequest overrides IndicatorDialog's default, so this preview dialog never
    // clears its flag and stays open.
    val openDialog= remember { mutableStateOf(true) }
    IndicatorDialog(
        openAlertDialog = openDialog,
        dialogText = "收藏成功",
        onDismissRequest =  {}
    )
}
