/*
 * Reads and writes two boolean flags in the private shared preferences file named by
 * MINHA_PREFERENCIAS. Both getters return false when their key has never been written.
 */
package br.com.tornelor.campoharmonico.utils

import android.content.Context

object PrefsUtils {

    const val MINHA_PREFERENCIAS="Preferencias"

    fun getAceitouTermosAndPoliticas(context: Context):Boolean{
        return context.getSharedPreferences(MINHA_PREFERENCIAS, Context.MODE_PRIVATE).getBoolean("aceitou",false)
    }

    fun setAceitouTermos(context: Context, value: Boolean){
        val editor=context.getSharedPreferences(MINHA_PREFERENCIAS, Context.MODE_PRIVATE).edit()

        editor.putBoolean("aceitou", value)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following get sees the new value.
        editor.apply()

    }

    fun getIsFirstAccess(context: Context):Boolean{
        return context.getSharedPreferences(MINHA_PREFERENCIAS, Context.MODE_PRIVATE).getBoolean("primeiro",false)
    }

    fun setIsFirstAccess(context: Context, value: Boolean){
        val editor=context.getSharedPreferences(MINHA_PREFERENCIAS, Context.MODE_PRIVATE).edit()

        editor.putBoolean("primeiro", value)
        editor.apply()

    }

}
