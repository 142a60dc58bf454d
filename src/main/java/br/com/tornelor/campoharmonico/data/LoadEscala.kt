/*
 * Builds a fixed list of twelve note entries, ordered do, do sustenido, re and so on up to si.
 * Each entry pairs a running number with a name string resource, a cifra string resource and a
 * drawable. The single companion-object method creates a new list on each call and appends the
 * entries in ascending order, so callers can modify the result without affecting later calls.
 */
package br.com.tornelor.campoharmonico.data

import br.com.tornelor.campoharmonico.R
import br.com.tornelor.campoharmonico.models.Nota2

import java.util.ArrayList

class LoadEscala {
    companion object {
        /**
         * The first Nota2 argument always equals the entry's list index plus one. For example,
         * index 9 holds number 10 with nota_la, nota_la_cifra and drawable a. When inserting or
         * reordering a note, renumber the entries that follow, or numbers and positions will no
         * longer match.
         */
        fun getNotas() : ArrayList<Nota2> {
            val notasList = ArrayList<Nota2>()

            // Drawables use letter names, c through b with a _sust suffix for sharps, while the
            // string resources use the do, re, mi naming.
            notasList.add(Nota2(1,
                    R.string.nota_do,
                    R.string.nota_do_cifra,
                    R.drawable.c))

            notasList.add(Nota2(2,
                    R.string.nota_do_sustenido,
                    R.string.nota_do_sustenido_cifra,
                    R.drawable.c_sust))

            notasList.add(Nota2(3,
                    R.string.nota_re,
                    R.string.nota_re_cifra,
                    R.drawable.d))

            notasList.add(Nota2(4,
                    R.string.nota_re_sustenido,
                    R.string.nota_re_sustenido_cifra,
                    R.drawable.d_sust))

            notasList.add(Nota2(5,
                    R.string.nota_mi,
                    R.string.nota_mi_cifra,
                    R.drawable.e))

            notasList.add(Nota2(6,
                    R.string.nota_fa,
                    R.string.nota_fa_cifra,
                    R.drawable.f))

            notasList.add(Nota2(7,
                    R.string.nota_fa_sustenido,
                    R.string.nota_fa_sustenido_cifra,
                    R.drawable.f_sust))

            notasList.add(Nota2(8,
                    R.string.nota_sol,
                    R.string.nota_sol_cifra,
                    R.drawable.g))

            notasList.add(Nota2(9,
                    R.string.nota_sol_sustenido,
                    R.string.nota_sol_sustenido_cifra,
                    R.drawable.g_sust))

            notasList.add(Nota2(10,
                    R.string.nota_la,
                    R.string.nota_la_cifra,
                    R.drawable.a))

            notasList.add(Nota2(11,
                    R.string.nota_la_sustenido,
                    R.string.nota_la_sustenido_cifra,
                    R.drawable.a_sust))

            notasList.add(Nota2(12,
                    R.string.nota_si,
                    R.string.nota_si_cifra,
                    R.drawable.b))

            return notasList
        }

    }
}
