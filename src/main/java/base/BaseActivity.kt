package base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.AttachAwareView
import app.databinding.DataBinderHolder

/**
 * Base of every screen: inflates the subclass's layout, binds it through the app's mapper and then
 * runs the subclass's set-up hooks.
 */
abstract class BaseActivity<B : AttachAwareView> : AppCompatActivity() {

    /** The screen's layout binding, set in onCreate before the hooks run. */
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    open fun initView() {
    }

    open fun setupViews() {
    }

    open fun bindListeners() {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root's own layout_* attributes are not applied.
        val root: View = layoutInflater.inflate(getLayoutId(), null)
        setContentView(root)
        // The mapper must return a B for this layout id; the cast is not checked against B.
        binding = DataBinderHolder.mapper.getDataBinder(getLayoutId(), root) as B
        // The hooks run in this order, after binding is set, so each may use it.
        initView()
        setupViews()
        bindListeners()
    }
}
