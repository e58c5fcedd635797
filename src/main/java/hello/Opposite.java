/*
 * Five parallel slots of position, visibility and popup point, sharing one speed.
 */
package hello;

public class Opposite 
{
	int  x[]=new int[5];
        int y[]=new int[5];
	boolean isVisible[]=new boolean[5];
        int speed;
	int point_x[]=new int [5];
	int point_y[]=new int [5];

	public Opposite() 
	{
		speed=3;
		for(int i=0;i<x.length;i++) 
			isVisible[i]=false;
		
	}
}
