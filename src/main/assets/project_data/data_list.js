// Shared by the project data pages: setData(obj) writes a reply into the page as a list of plain text.
function setData(obj) {
    var root = document.getElementById('data');
    root.innerHTML = '';
    root.appendChild(list(obj));
}

// A field as "key：value", an object or list under its key; an entry of a list (a person, a share,
// a relation) has its plain fields on one line and its lists below them.
function list(value) {
    var ul = document.createElement('ul');
    var inList = Array.isArray(value);
    for (var key in value) {
        var item = value[key];
        var li = document.createElement('li');
        if (item === null || typeof item !== 'object') {
            li.textContent = inList ? item : key + '：' + item;
        } else if (inList && !Array.isArray(item)) {
            var fields = [];
            var lists = {};
            for (var name in item) {
                if (item[name] !== null && typeof item[name] === 'object') {
                    lists[name] = item[name];
                } else {
                    fields.push(name + '：' + item[name]);
                }
            }
            li.textContent = fields.join('，');
            if (Object.keys(lists).length > 0) {
                li.appendChild(list(lists));
            }
        } else {
            li.textContent = inList ? '' : key;
            li.className = inList ? 'group' : '';
            li.appendChild(list(item));
        }
        ul.appendChild(li);
    }
    return ul;
}
