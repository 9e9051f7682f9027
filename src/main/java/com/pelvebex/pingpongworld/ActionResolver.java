/*
 * Declares the platform actions the game asks for: opening a URI, sharing and quitting.
 */
package com.pelvebex.pingpongworld;

public interface ActionResolver {
	public void openUri(String uri);
	public void abrirCompartir(String titulo);
	public void salir();
}
