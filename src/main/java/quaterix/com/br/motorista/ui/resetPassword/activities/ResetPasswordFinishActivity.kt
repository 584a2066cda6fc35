package quaterix.com.br.motorista.ui.resetPassword.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import quaterix.com.br.motorista.databinding.ActivityResetPasswordFinishBinding
import quaterix.com.br.motorista.ui.contractchoose.activities.ContractChooseActivity

class ResetPasswordFinishActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityResetPasswordFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starts the animation half a second after the layout is set.
        Handler().postDelayed({
            binding.resetPasFinishAnimation.playAnimation()
        }, 500)

        // After 3 seconds it opens ContractChooseActivity, unless the user has left. This activity
        // is not finished, so it stays in the back stack.
        Handler().postDelayed({
            val intent = Intent(this@ResetPasswordFinishActivity, ContractChooseActivity::class.java)
            if (!isFinishing) startActivity(intent)
        }, 3000)
    }
}
