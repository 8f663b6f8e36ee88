/*
 * Shows a dialog about notification permission, sized to 90% of the display width each time it
 * resumes. When the view is created, it reads once whether notifications are enabled. Each button
 * may then open this app's system settings page before closing the dialog. createIfNotShown hands
 * out an instance only while a stored flag is unset, and sets that flag itself. The binding lives
 * only between onCreateView and onDestroyView.
 */
package settingsdialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import app.binding2.RequestNotificationDialogBinding
import app.core.AppConfig
import app.dialog.BaseDialogFragment
import app.prefs.AppUtils

class PermissionDialog : BaseDialogFragment()
{
    private var binding: RequestNotificationDialogBinding? = null
    
    override fun onResume()
    {
        super.onResume()
        updateDialogWidth()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        
        // Read once here. Changing the setting elsewhere while the dialog is open does not update
        // this value.
        val areEnabled: Boolean = NotificationManagerCompat.from(activity as Context).areNotificationsEnabled()
        
        binding?.apply {
            
            // The allow button runs onDenyClick, which opens settings only when notifications are
            // currently off. Either way the dialog closes.
            allow.setOnClickListener { onDenyClick(areEnabled, this@PermissionDialog, it) }
            // The dontAllow button runs onAllowClick, which opens settings only when notifications
            // are already on.
            dontAllow.setOnClickListener { onAllowClick(areEnabled, this@PermissionDialog, it) }
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = RequestNotificationDialogBinding.inflate(inflater, container, false)
        
        return binding?.root
    }
    
    override fun onDestroyView()
    {
        super.onDestroyView()
        // Setting binding to null drops the view references. Any binding?. call after this point
        // does nothing.
        binding = null
    }
    
    private fun onAllowClick(areEnabled: Boolean, dialog: PermissionDialog, view: View)
    {
        if (areEnabled) dialog.openAppSettings()
        dialog.dismiss()
    }
    
    private fun onDenyClick(areEnabled: Boolean, dialog: PermissionDialog, view: View)
    {
        if (!areEnabled) dialog.openAppSettings()
        dialog.dismiss()
    }
    
    private fun openAppSettings()
    {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package URI points the settings screen at this app's own details page.
        intent.data = Uri.parse("package:${activity?.packageName}")
        // Resolving the intent first means startActivity runs only if some activity can handle it.
        // Otherwise nothing opens.
        val resolveInfo = activity?.packageManager?.resolveActivity(intent, intent.getFlags())
        if (resolveInfo != null)
        {
            startActivity(intent)
        }
    }
    
    private fun updateDialogWidth()
    {
        // Returns early when there is no dialog or window yet.
        val params = dialog?.window?.attributes ?: return
        // A display 1080 px wide gives a width of 972 px.
        params.width = (AppUtils.DisplayUtils.getDisplaySize().x * 0.9).toInt()
        // Assigning the attributes back is what applies the new width to the window.
        dialog?.window?.attributes = params
    }
    
    companion object Factory
    {
        fun createIfNotShown(): PermissionDialog?
        {
            val shown = AppConfig.PermissionPrefs.permissionDialogShown
            // The flag is set when the instance is created, not when it is shown, so every later
            // call returns null.
            if (shown.get().not())
            {
                shown.set(true)
                return PermissionDialog()
            }
            return null
        }
    }
}
