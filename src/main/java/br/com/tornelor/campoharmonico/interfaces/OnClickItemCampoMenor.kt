/*
 * Callback with a single onClick that receives an Int id.
 */
package br.com.tornelor.campoharmonico.interfaces

interface OnClickItemCampoMenor {
    fun onClick(id: Int)
}
