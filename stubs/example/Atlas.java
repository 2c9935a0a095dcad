// Stand-in of another plugin that offers a menu.
package example;

public class Atlas extends Example {
}
