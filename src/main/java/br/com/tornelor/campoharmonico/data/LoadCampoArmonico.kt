/*
 * Maps a key name to an ordered list of seven Nota entries, each wrapping a chord drawable, for
 * one of twelve major keys or one of twelve relative-minor keys. The single companion-object
 * method creates a new ArrayList, matches the key in a when expression, adds seven drawables in a
 * fixed order and returns at once from the matching branch. A key that matches no branch,
 * including null, drops out of the when and gets a default list. Every minor branch holds the same
 * seven drawables as one major branch, rotated so that the major list's sixth entry comes first.
 */
package br.com.tornelor.campoharmonico.data

import br.com.tornelor.campoharmonico.R
import br.com.tornelor.campoharmonico.models.Nota

import java.util.ArrayList

/**
 * Holds no state. The only method lives in the companion object, so callers use
 * LoadCampoArmonico.getCampoHarmonico(key) without creating an instance.
 */
class LoadCampoArmonico {
    companion object {
        /**
         * Returns a freshly built list on every call, so a caller can change it without affecting
         * later calls. Matching is exact string equality on the raw key, so case, accents and
         * spaces all count: "Do", "dó" or "do " reach the default list. The 24 accepted keys are
         * do, do#, re, re#, mi, fa, fa#, sol, sol#, la, la# and si, plus the same twelve with m
         * appended, such as lam or sol#m.
         */
        fun getCampoHarmonico(de : String?) : ArrayList<Nota> {
            val campoList = ArrayList<Nota>()

            // A null de equals none of the string literals, so it falls through to the default
            // list below instead of throwing.
            when(de){
                "do" -> {
                    campoList.clear()
                    // Every major branch keeps one slot pattern. Indices 0, 3 and 4 hold major or
                    // plain drawables, indices 1, 2 and 5 hold menor drawables, and index 6 holds
                    // a dim drawable. The minor branches are rotations of these lists, so changing
                    // the order here also breaks that pairing.
                    campoList.add(Nota(R.drawable.do_maior))
                    campoList.add(Nota(R.drawable.re_menor))
                    campoList.add(Nota(R.drawable.mi_menor))
                    campoList.add(Nota(R.drawable.fa_maior))
                    campoList.add(Nota(R.drawable.sol_maior))
                    campoList.add(Nota(R.drawable.la_menor))
                    // The do branch ends with si_menor_dim. The default list at the end of the
                    // method differs from this branch only in this seventh slot.
                    campoList.add(Nota(R.drawable.si_menor_dim))
                    return campoList
                }
                "do#" -> { // dó #
                    campoList.clear()
                    // Major entries with a sharp root use names without a maior suffix, such as
                    // do_sustenido here, while entries with a natural root carry the suffix, as in
                    // do_maior.
                    campoList.add(Nota(R.drawable.do_sustenido))
                    campoList.add(Nota(R.drawable.re_sustenido_menor))
                    // This branch reuses fa_menor and do_menor_dim rather than separate resources,
                    // so one drawable serves several keys. do_menor_dim is also the second entry
                    // of la#m.
                    campoList.add(Nota(R.drawable.fa_menor))
                    campoList.add(Nota(R.drawable.fa_sustenido))
                    campoList.add(Nota(R.drawable.sol_sustenido))
                    campoList.add(Nota(R.drawable.la_sustenido_menor))
                    campoList.add(Nota(R.drawable.do_menor_dim))
                    return campoList
                }
                "re" ->{
                    campoList.clear()
                    // Worked rotation: read this re list from index 5 and wrap around. The result
                    // is si_menor, do_sustenido_menor_dim, re_maior, mi_menor, fa_sustenido_menor,
                    // sol_maior, la_maior, which is exactly the sim branch.
                    campoList.add(Nota(R.drawable.re_maior))
                    campoList.add(Nota(R.drawable.mi_menor))
                    campoList.add(Nota(R.drawable.fa_sustenido_menor))
                    campoList.add(Nota(R.drawable.sol_maior))
                    campoList.add(Nota(R.drawable.la_maior))
                    campoList.add(Nota(R.drawable.si_menor))
                    campoList.add(Nota(R.drawable.do_sustenido_menor_dim))
                    return campoList
                }
                "re#" -> {//ré #
                    campoList.clear()
                    campoList.add(Nota(R.drawable.re_sustenido))
                    // Drawables are shared across keys. fa_menor here also appears in do#, sol#,
                    // la#m, dom, re#m and fam, so replacing that resource changes every key that
                    // lists it.
                    campoList.add(Nota(R.drawable.fa_menor))
                    campoList.add(Nota(R.drawable.sol_menor))
                    campoList.add(Nota(R.drawable.sol_sustenido))
                    campoList.add(Nota(R.drawable.la_sustenido))
                    campoList.add(Nota(R.drawable.do_menor))
                    campoList.add(Nota(R.drawable.re_menor_dim))
                    return campoList
                }
                "mi" ->{
                    campoList.clear()
                    // Pairs with do#m. Starting this list at index 5 puts do_sustenido_menor first
                    // and re_sustenido_menor_dim second, as in that branch.
                    campoList.add(Nota(R.drawable.mi_maior))
                    campoList.add(Nota(R.drawable.fa_sustenido_menor))
                    campoList.add(Nota(R.drawable.sol_sustenido_menor))
                    campoList.add(Nota(R.drawable.la_maior))
                    campoList.add(Nota(R.drawable.si_maior))
                    campoList.add(Nota(R.drawable.do_sustenido_menor))
                    campoList.add(Nota(R.drawable.re_sustenido_menor_dim))
                    return campoList
                }
                "fa" ->{
                    campoList.clear()
                    // Pairs with rem, whose list begins at this branch's sixth entry, re_menor,
                    // and ends with do_maior.
                    campoList.add(Nota(R.drawable.fa_maior))
                    campoList.add(Nota(R.drawable.sol_menor))
                    campoList.add(Nota(R.drawable.la_menor))
                    campoList.add(Nota(R.drawable.la_sustenido))
                    campoList.add(Nota(R.drawable.do_maior))
                    campoList.add(Nota(R.drawable.re_menor))
                    campoList.add(Nota(R.drawable.mi_menor_dim))
                    return campoList
                }
                "fa#" -> { //fá #
                    campoList.clear()
                    // Pairs with re#m. The seventh entry here, fa_menor_dim, becomes the second
                    // entry there.
                    campoList.add(Nota(R.drawable.fa_sustenido))
                    campoList.add(Nota(R.drawable.sol_sustenido_menor))
                    campoList.add(Nota(R.drawable.la_sustenido_menor))
                    campoList.add(Nota(R.drawable.si_maior))
                    campoList.add(Nota(R.drawable.do_sustenido))
                    campoList.add(Nota(R.drawable.re_sustenido_menor))
                    campoList.add(Nota(R.drawable.fa_menor_dim))
                    return campoList
                }
                "sol" ->{
                    campoList.clear()
                    // Pairs with mim. Index 5, mi_menor, becomes index 0 there, and
                    // fa_sustenido_menor_dim moves to index 1.
                    campoList.add(Nota(R.drawable.sol_maior))
                    campoList.add(Nota(R.drawable.la_menor))
                    campoList.add(Nota(R.drawable.si_menor))
                    campoList.add(Nota(R.drawable.do_maior))
                    campoList.add(Nota(R.drawable.re_maior))
                    campoList.add(Nota(R.drawable.mi_menor))
                    campoList.add(Nota(R.drawable.fa_sustenido_menor_dim))
                    return campoList
                }
                "sol#" -> { //sol #
                    campoList.clear()
                    // Pairs with fam, which starts from this list's fa_menor and places
                    // sol_menor_dim second.
                    campoList.add(Nota(R.drawable.sol_sustenido))
                    campoList.add(Nota(R.drawable.la_sustenido_menor))
                    campoList.add(Nota(R.drawable.do_menor))
                    campoList.add(Nota(R.drawable.do_sustenido))
                    campoList.add(Nota(R.drawable.re_sustenido))
                    campoList.add(Nota(R.drawable.fa_menor))
                    campoList.add(Nota(R.drawable.sol_menor_dim))
                    return campoList
                }
                "la" ->{
                    campoList.clear()
                    // Pairs with fa#m, whose first two entries are this list's last two,
                    // fa_sustenido_menor and sol_sustenido_menor_dim.
                    campoList.add(Nota(R.drawable.la_maior))
                    campoList.add(Nota(R.drawable.si_menor))
                    campoList.add(Nota(R.drawable.do_sustenido_menor))
                    campoList.add(Nota(R.drawable.re_maior))
                    campoList.add(Nota(R.drawable.mi_maior))
                    campoList.add(Nota(R.drawable.fa_sustenido_menor))
                    campoList.add(Nota(R.drawable.sol_sustenido_menor_dim))
                    return campoList
                }
                "la#" ->{
                    campoList.clear()
                    // Pairs with solm, which starts at sol_menor, index 5 here.
                    campoList.add(Nota(R.drawable.la_sustenido))
                    campoList.add(Nota(R.drawable.do_menor))
                    campoList.add(Nota(R.drawable.re_menor))
                    campoList.add(Nota(R.drawable.re_sustenido))
                    campoList.add(Nota(R.drawable.fa_maior))
                    campoList.add(Nota(R.drawable.sol_menor))
                    campoList.add(Nota(R.drawable.la_menor_dim))
                    return campoList
                }
                "si" -> {
                    campoList.clear()
                    // Pairs with sol#m, which starts from this list's sol_sustenido_menor and
                    // la_sustenido_menor_dim.
                    campoList.add(Nota(R.drawable.si_maior))
                    campoList.add(Nota(R.drawable.do_sustenido_menor))
                    campoList.add(Nota(R.drawable.re_sustenido_menor))
                    campoList.add(Nota(R.drawable.mi_maior))
                    campoList.add(Nota(R.drawable.fa_sustenido))
                    campoList.add(Nota(R.drawable.sol_sustenido_menor))
                    campoList.add(Nota(R.drawable.la_sustenido_menor_dim))
                    return campoList
                }
                // RELATIVA MENOR
                "lam" -> {//lá menor
                    campoList.clear()
                    // Each minor branch is its relative major rotated by five places, so major
                    // index k moves to minor index (k + 2) mod 7. Minor slots are therefore menor
                    // at 0, 3 and 4, dim at 1, and major at 2, 5 and 6. The pairs are lam with do,
                    // la#m with do#, sim with re, dom with re#, do#m with mi, rem with fa, re#m
                    // with fa#, mim with sol, fam with sol#, fa#m with la, solm with la# and sol#m
                    // with si.
                    campoList.add(Nota(R.drawable.la_menor))
                    campoList.add(Nota(R.drawable.si_menor_dim))
                    campoList.add(Nota(R.drawable.do_maior))
                    campoList.add(Nota(R.drawable.re_menor))
                    campoList.add(Nota(R.drawable.mi_menor))
                    campoList.add(Nota(R.drawable.fa_maior))
                    campoList.add(Nota(R.drawable.sol_maior))
                    return campoList
                }
                "la#m" -> {//la# menor
                    campoList.clear()
                    // Same seven drawables as do#, starting from its sixth entry,
                    // la_sustenido_menor.
                    campoList.add(Nota(R.drawable.la_sustenido_menor))
                    campoList.add(Nota(R.drawable.do_menor_dim))
                    campoList.add(Nota(R.drawable.do_sustenido))
                    campoList.add(Nota(R.drawable.re_sustenido_menor))
                    campoList.add(Nota(R.drawable.fa_menor))
                    campoList.add(Nota(R.drawable.fa_sustenido))
                    campoList.add(Nota(R.drawable.sol_sustenido))
                    return campoList
                }
                "sim" ->{ //si menor
                    campoList.clear()
                    // Same drawables as re; the worked rotation at the re branch produces this
                    // exact order.
                    campoList.add(Nota(R.drawable.si_menor))
                    campoList.add(Nota(R.drawable.do_sustenido_menor_dim))
                    campoList.add(Nota(R.drawable.re_maior))
                    campoList.add(Nota(R.drawable.mi_menor))
                    campoList.add(Nota(R.drawable.fa_sustenido_menor))
                    campoList.add(Nota(R.drawable.sol_maior))
                    campoList.add(Nota(R.drawable.la_maior))
                    return campoList
                }
                "dom" -> { //dó menor
                    campoList.clear()
                    // Same drawables as re#, beginning at do_menor, with re_menor_dim in the dim
                    // slot at index 1.
                    campoList.add(Nota(R.drawable.do_menor))
                    campoList.add(Nota(R.drawable.re_menor_dim))
                    campoList.add(Nota(R.drawable.re_sustenido))
                    campoList.add(Nota(R.drawable.fa_menor))
                    campoList.add(Nota(R.drawable.sol_menor))
                    campoList.add(Nota(R.drawable.sol_sustenido))
                    campoList.add(Nota(R.drawable.la_sustenido))
                    return campoList
                }
                "do#m" ->{ //dó# menor
                    campoList.clear()
                    // Same drawables as mi, rotated so do_sustenido_menor comes first.
                    campoList.add(Nota(R.drawable.do_sustenido_menor))
                    campoList.add(Nota(R.drawable.re_sustenido_menor_dim))
                    campoList.add(Nota(R.drawable.mi_maior))
                    campoList.add(Nota(R.drawable.fa_sustenido_menor))
                    campoList.add(Nota(R.drawable.sol_sustenido_menor))
                    campoList.add(Nota(R.drawable.la_maior))
                    campoList.add(Nota(R.drawable.si_maior))
                    return campoList
                }
                "rem" -> { //ré menor
                    campoList.clear()
                    // Same drawables as fa, rotated so re_menor comes first.
                    campoList.add(Nota(R.drawable.re_menor))
                    campoList.add(Nota(R.drawable.mi_menor_dim))
                    campoList.add(Nota(R.drawable.fa_maior))
                    campoList.add(Nota(R.drawable.sol_menor))
                    campoList.add(Nota(R.drawable.la_menor))
                    campoList.add(Nota(R.drawable.la_sustenido))
                    campoList.add(Nota(R.drawable.do_maior))
                    return campoList
                }
                "re#m" ->{ //ré# menor
                    campoList.clear()
                    // Same drawables as fa#, rotated so re_sustenido_menor comes first.
                    campoList.add(Nota(R.drawable.re_sustenido_menor))
                    campoList.add(Nota(R.drawable.fa_menor_dim))
                    campoList.add(Nota(R.drawable.fa_sustenido))
                    campoList.add(Nota(R.drawable.sol_sustenido_menor))
                    campoList.add(Nota(R.drawable.la_sustenido_menor))
                    campoList.add(Nota(R.drawable.si_maior))
                    campoList.add(Nota(R.drawable.do_sustenido))
                    return campoList
                }
                "mim" ->{ //mi menor
                    campoList.clear()
                    // Same drawables as sol, rotated so mi_menor comes first.
                    campoList.add(Nota(R.drawable.mi_menor))
                    campoList.add(Nota(R.drawable.fa_sustenido_menor_dim))
                    campoList.add(Nota(R.drawable.sol_maior))
                    campoList.add(Nota(R.drawable.la_menor))
                    campoList.add(Nota(R.drawable.si_menor))
                    campoList.add(Nota(R.drawable.do_maior))
                    campoList.add(Nota(R.drawable.re_maior))
                    return campoList
                }
                "fam" ->{ //fa menor
                    campoList.clear()
                    // Same drawables as sol#, rotated so fa_menor comes first.
                    campoList.add(Nota(R.drawable.fa_menor))
                    campoList.add(Nota(R.drawable.sol_menor_dim))
                    campoList.add(Nota(R.drawable.sol_sustenido))
                    campoList.add(Nota(R.drawable.la_sustenido_menor))
                    campoList.add(Nota(R.drawable.do_menor))
                    campoList.add(Nota(R.drawable.do_sustenido))
                    campoList.add(Nota(R.drawable.re_sustenido))
                    return campoList
                }
                "fa#m" -> {//fa# menor
                    campoList.clear()
                    // Same drawables as la, rotated so fa_sustenido_menor comes first.
                    campoList.add(Nota(R.drawable.fa_sustenido_menor))
                    campoList.add(Nota(R.drawable.sol_sustenido_menor_dim))
                    campoList.add(Nota(R.drawable.la_maior))
                    campoList.add(Nota(R.drawable.si_menor))
                    campoList.add(Nota(R.drawable.do_sustenido_menor))
                    campoList.add(Nota(R.drawable.re_maior))
                    campoList.add(Nota(R.drawable.mi_maior))
                    return campoList
                }
                "solm" -> {//sol menor
                    campoList.clear()
                    // Same drawables as la#, rotated so sol_menor comes first.
                    campoList.add(Nota(R.drawable.sol_menor))
                    campoList.add(Nota(R.drawable.la_menor_dim))
                    campoList.add(Nota(R.drawable.la_sustenido))
                    campoList.add(Nota(R.drawable.do_menor))
                    campoList.add(Nota(R.drawable.re_menor))
                    campoList.add(Nota(R.drawable.re_sustenido))
                    campoList.add(Nota(R.drawable.fa_maior))
                    return campoList
                }
                "sol#m" -> {//sol# menor
                    campoList.clear()
                    // Same drawables as si, rotated so sol_sustenido_menor comes first. This is
                    // the last branch before the default list.
                    campoList.add(Nota(R.drawable.sol_sustenido_menor))
                    campoList.add(Nota(R.drawable.la_sustenido_menor_dim))
                    campoList.add(Nota(R.drawable.si_maior))
                    campoList.add(Nota(R.drawable.do_sustenido_menor))
                    campoList.add(Nota(R.drawable.re_sustenido_menor))
                    campoList.add(Nota(R.drawable.mi_maior))
                    campoList.add(Nota(R.drawable.fa_sustenido))
                    return campoList
                }
            }

            // Unknown or null key: default field
            campoList.clear()
            // Reached for null or any key that none of the 24 branches matches, such as "DO" or
            // "mi#". Slots 0 to 5 repeat the do list, but slot 6 uses si_menor_setima_dim rather
            // than si_menor_dim, so an unknown key does not give exactly the same list as "do".
            campoList.add(Nota(R.drawable.do_maior))
            campoList.add(Nota(R.drawable.re_menor))
            campoList.add(Nota(R.drawable.mi_menor))
            campoList.add(Nota(R.drawable.fa_maior))
            campoList.add(Nota(R.drawable.sol_maior))
            campoList.add(Nota(R.drawable.la_menor))
            campoList.add(Nota(R.drawable.si_menor_setima_dim))

            return campoList
        }
    }
}
