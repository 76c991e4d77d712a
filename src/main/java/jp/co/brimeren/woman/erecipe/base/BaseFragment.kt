/*
 * Fragments extending this are injected from the host activity's fragment component in onCreate,
 * before the superclass call.
 */
package jp.co.brimeren.woman.erecipe.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent

abstract class BaseFragment : Fragment() {
    protected abstract fun injectFragmentComponent(fragmentComponent: FragmentComponent)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws ClassCastException unless the host activity is an InjectedActivity.
        val activity = activity as InjectedActivity
        injectFragmentComponent(activity.component.fragmentComponent)
        super.onCreate(savedInstanceState)
    }
}
