/*
 * Creates a fragment from its class name through the supplied FragmentFactory and attaches the
 * stored Bundle as its arguments, replacing any the factory set. A null bundle leaves the fragment
 * with null arguments. The !! throws if this class was loaded without a class loader.
 */
package app.tasks

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator

/**
 * A screen whose fragment the navigator's FragmentFactory instantiates by its class name, with
 * [arguments] (the keys its presenter binder reads); PrimaryArgs and PinCheckArgs build on it.
 */
class FragmentByName(
    private val className: String,
    private val arguments: Bundle?
) : Creator<FragmentFactory, Fragment> {

    override fun create(argument: FragmentFactory): Fragment =
        argument.instantiate(FragmentByName::class.java.classLoader!!, className).apply { arguments = this@FragmentByName.arguments }
}
