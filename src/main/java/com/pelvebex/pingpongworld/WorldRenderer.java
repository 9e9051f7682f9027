/*
 * Draws each frame of the game world with a libGDX SpriteBatch through a 10 by 15 orthographic
 * camera that scrolls upward to follow bob. render() first updates the camera and projection. It
 * then draws the background in one begin/end pass with blending off, and the other sprites in a
 * second pass with blending on. Which sprites appear, and their tint, depend on static counters in
 * World and on GameScreen.state. Because a batch tint carries over to later draws, each tinted
 * section sets white again afterwards.
 */
package com.pelvebex.pingpongworld;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class WorldRenderer {
    /**
     * World units seen by the camera; every draw below sizes sprites in these same units.
     */
    static final float FRUSTUM_WIDTH = 10;
    static final float FRUSTUM_HEIGHT = 15;
    World world;
    OrthographicCamera cam;
    SpriteBatch batch;
    TextureRegion background;
    /**
     * Static, so the ball's rotation keeps accumulating from frame to frame and is shared by every
     * renderer instance.
     */
    static float giro;

    public WorldRenderer(SpriteBatch batch, World world) {
        // La Clase Word es la que se representa.
        this.world = world;

        // Se define la camara con el tamaño fijo del juego, centrada en el area visible.
        this.cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        // Centering at half the frustum puts the world origin at the lower-left corner of the
        // screen, spanning x 0 to 10 and y 0 to 15.
        cam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);

        this.batch = batch;
    }

    //Renderizando objetos

    public void render() {

        // The camera only ever moves up: it follows bob when he rises above the center and stays
        // put when he falls.
        if (world.bob.position.y > cam.position.y)
           cam.position.y = world.bob.position.y;

        cam.update();
        // The combined matrix must be refreshed by cam.update() first, or sprites would be drawn
        // with last frame's view.
        batch.setProjectionMatrix(cam.combined);

        renderBackground();
        renderObjects();
    }

    public void renderBackground() {
        // The background fills the whole view, so it is drawn opaque; the objects pass turns
        // blending back on.
        batch.disableBlending();
        batch.begin();
        //Fondo alineado con la camara
        batch.draw(Assets.backgroundRegion2, cam.position.x - FRUSTUM_WIDTH / 2, cam.position.y - FRUSTUM_HEIGHT / 2, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        batch.end();
    }

    public void renderObjects() {
        batch.enableBlending();
        batch.begin();
        // Drawn before the ball and powers, so those appear on top of the paddles.
        renderBobYPlatforms(); //Tambien renderiza las plataformas

        //La pelota no se renderiza en el estado 3
        if (GameScreen.state != GameScreen.GAME_LEVEL_END)
            renderSquirrels();
        if (World.poder1 > 0)
            renderPower1();
        if (World.poder2 > 0)
            renderPower2();
        if (World.poderPuntosExtra > 0)
            renderPowerPuntosExtra();


        // The barrier shows when either side holds power 7 and still has uses left.
        if ((World.poder1 == 7 && World.powerusos1 > 0) || (World.poder2 == 7 && World.powerusos2 > 0))
            renderBarrera();

        batch.end();
    }

//Renderizando texturas.

    private void renderBobYPlatforms() {
        //dibuja la linea de colision
        if (World.powerusos1 > 0) {
            // The outline tint reflects bob's active power only while powerusos1 is positive;
            // otherwise it is a translucent white.
            if (World.poder1 == 1) batch.setColor(1f, 1f, .1f, 0.8f); //Amarillo
            if (World.poder1 == 2) batch.setColor(0f, 0f, 1f, 0.8f);//Azul
            if (World.poder1 == 3) batch.setColor(0f, 0f, 0f, 0.8f);//Negro
            if (World.poder1 == 4) batch.setColor(1f, 0f, 0f, 0.8f);//Rojo
            if (World.poder1 == 5) batch.setColor(0f, 1f, 0f, 0.8f);//Verde
            if (World.poder1 == 6) batch.setColor(0.6f, 0f, 0f, 0.8f);//Cafe
            if (World.poder1 == 7) batch.setColor(0.6f, 0f, 0f, 0.8f);//Carmesi
            if (World.poder1 == 8) batch.setColor(.6f, .6f, .6f, .8f);//Gris
            if (World.poder1 == 9) batch.setColor(1f, .3f, 0f, .8f);//Naranja
            if (World.poder1 == 10) batch.setColor(.1f, 1f, .1f, .8f);//Verde
            if (World.poder1 == 11) batch.setColor(1f, 1f, 1f, .6f);//Blanco
        } else
            batch.setColor(1f, 1f, 1f, 0.6f);
        // The outline is 0.1 larger than bob and shifted 0.05 left and down, so it shows as a 0.05
        // border. For bob at (2, 1), it starts at (1.95, 0.95).
        batch.draw(Assets.linea1, world.bob.position.x - 0.05f,
                world.bob.position.y - 0.05f, Bob.ancho + 0.1f, Bob.alto + 0.1f);

        // Power 11 adds a second paddle, bobP11, drawn with the same outline and, further down,
        // the same sprite.
        if (World.poder1 == 11 && World.powerusos1 > 0)
            batch.draw(Assets.linea1, world.bobP11.position.x - 0.05f,
                    world.bobP11.position.y - 0.05f, Bob.ancho + 0.1f, Bob.alto + 0.1f);

        //dibuja la linea de colision plataforma
        if (World.powerusos2 > 0) {
            if (World.poder2 == 1) batch.setColor(1f, 1f, .1f, 0.8f); //Amarillo
            if (World.poder2 == 2) batch.setColor(0f, 0f, 1f, 0.8f);//Azul
            if (World.poder2 == 3) batch.setColor(0f, 0f, 0f, 0.8f);//Negro
            if (World.poder2 == 4) batch.setColor(1f, 0f, 0f, 0.8f);//Rojo
            if (World.poder2 == 5) batch.setColor(0f, 1f, 0f, 0.8f);//Verde
            if (World.poder2 == 6) batch.setColor(0.6f, 0f, 0f, 0.8f);//Cafe
            if (World.poder2 == 7) batch.setColor(0.6f, 0f, 0f, 0.8f);//Carmesi
            if (World.poder2 == 8) batch.setColor(.6f, .6f, .6f, .8f);//Gris
            if (World.poder2 == 9) batch.setColor(1f, .3f, 0f, .8f);//Naranja
            if (World.poder2 == 10) batch.setColor(.1f, 1f, .1f, .8f);//Verde
            if (World.poder2 == 11) batch.setColor(1f, 1f, 1f, .6f);//Blanco
        } else
            batch.setColor(1f, 1f, 1f, 0.6f);
        // The platform outline uses the same border math, with Platform.rivalAlto as its height.
        batch.draw(Assets.linea1, world.platform.position.x - 0.05f,
                world.platform.position.y - 0.05f, Platform.ancho + 0.1f, Platform.rivalAlto + 0.1f);

        if (World.poder2 == 11 && World.powerusos2 > 0)
            batch.draw(Assets.linea1, world.platformP11.position.x - 0.05f,
                    world.platformP11.position.y - 0.05f, Platform.ancho + 0.1f, Platform.rivalAlto + 0.1f);
        // Reset to opaque white so that bob and the platform are drawn untinted rather than in the
        // last outline color.
        batch.setColor(1f, 1f, 1f, 1f);

        //Dibuja bob y la plataforma
        batch.draw(Assets.bob, world.bob.position.x, world.bob.position.y, Bob.ancho, Bob.alto);
        if (World.poder1 == 11 && World.powerusos1 > 0)
            batch.draw(Assets.bob, world.bobP11.position.x, world.bobP11.position.y, Bob.ancho, Bob.alto);

        batch.draw(Assets.platform, world.platform.position.x, world.platform.position.y, Platform.ancho, Platform.rivalAlto);
        if (World.poder2 == 11 && World.powerusos2 > 0)
            batch.draw(Assets.platform, world.platformP11.position.x, world.platformP11.position.y, Platform.ancho, Platform.rivalAlto);
    }

    private void renderSquirrels() {
        //Angulo de giro acumulado segun la velocidad horizontal
        giro = ((world.squirrel.velocity.x) + giro);
        // Zeroing once past a full turn keeps the angle within plus or minus 360 degrees.
        if (giro > 360 || giro < -360) giro = 0;

        if (World.colorPelota == 1) batch.setColor(1, 1, 0, 1);//Amarillo
        // The origin at half the ball's size makes it spin about its center. The angle is negated,
        // so with velocity.x of 3 per frame, giro reaches 3, 6, 9 and the ball turns by -3, -6, -9
        // degrees.
        batch.draw(Assets.squirrel, world.squirrel.position.x,
                world.squirrel.position.y, Squirrel.bolaAncho / 2, Squirrel.bolaAlto / 2,
                Squirrel.bolaAncho, Squirrel.bolaAlto,
                1, 1, -Math.round(giro));
        if (World.colorPelota == 1) batch.setColor(1, 1, 1, 1);//Regresamos al color normal.
    }

    private void renderPower1() {
        batch.draw(Assets.power1, world.power1.position.x,
                world.power1.position.y, Power.ANCHO, Power.ALTO);
    }

    private void renderPower2() {
        batch.draw(Assets.power2, world.power2.position.x,
                world.power2.position.y, Power.ANCHO, Power.ALTO);
    }

    private void renderPowerPuntosExtra() {
        if (World.poderPuntosExtra == 1) batch.setColor(1, 1, 1, 1);//Blanco
        // Levels 1 to 3 pick bronze, silver or gold at 0.8 alpha; any other positive value keeps
        // whatever tint the batch already holds.
        switch (World.poderPuntosExtra) {

            case 1:
                batch.setColor(0.8f, 0.5f, 0.2f, 0.8f);//Bronce
                break;
            case 2:
                batch.setColor(0.75f, 0.75f, 0.75f, 0.8f);//Plateado
                break;
            case 3:
                batch.setColor(1f, 0.84f, 0f, 0.8f);//Dorado
                break;
        }
        batch.draw(Assets.puntosExtra, world.powerPuntosExtra.position.x,
                world.powerPuntosExtra.position.y, Power.ANCHO, Power.ALTO);
        // Restored because the next draw, the barrier, expects an untinted batch.
        batch.setColor(1, 1, 1, 1);//Regresamos al color normal
    }

    private void renderBarrera()
    {
        // Drawn last in the objects pass, so the barrier covers the paddles, ball and powers where
        // they overlap.
        batch.draw(Assets.barrera,
                world.barrera.position.x,
                world.barrera.position.y
                , Barrera.ANCHO, Barrera.ALTO);

    }
}
