package quaterix.com.br.motorista.ui.register.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import quaterix.com.br.motorista.databinding.ActivityRegisterFinishBinding
import quaterix.com.br.motorista.ui.contractchoose.activities.ContractChooseActivity

class RegisterFinishActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRegisterFinishBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Start the animation shortly after the screen is shown
        Handler().postDelayed( {
            binding.registerFinishAnimation.playAnimation()
        }, 500)

        // Opens the contract choice screen 3000 ms after creation, which is 2.5 s after the
        // animation starts, unless the user has left. This screen is not finished here, so it
        // stays on the back stack.
        Handler().postDelayed( {
            if (!isFinishing) Intent(this, ContractChooseActivity::class.java).also {
                startActivity(it)
            }
        }, 3000)
    }
}
